package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Stand-in for the game's block that a player looks at. */
public class BlockHitResult {
	private final BlockPos pos;

	public BlockHitResult(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}
}
