// Stand-in for the game's interaction manager (not served here).
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
}
