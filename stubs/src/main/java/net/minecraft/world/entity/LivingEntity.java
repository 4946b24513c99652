package net.minecraft.world.entity;

/** Stand-in for the game's living entity, which the loaders' item-use events name. */
public class LivingEntity {
}
