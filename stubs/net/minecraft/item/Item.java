// Stand-in for the game's item (not served here).
package net.minecraft.item;

public class Item {
}
