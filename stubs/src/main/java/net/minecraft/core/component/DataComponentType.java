package net.minecraft.core.component;

/** Stand-in for the game's data component type: a key for a value on an item stack. */
public class DataComponentType<T> {
}
