package net.minecraft.world.item;

/** Stand-in for the game's item: one instance an id, in BuiltInRegistries.ITEM. */
public class Item {
}
