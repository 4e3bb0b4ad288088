// Stand-in for Forge (not served here).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
