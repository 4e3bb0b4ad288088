// Stand-in for the game (not served here).
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
}
