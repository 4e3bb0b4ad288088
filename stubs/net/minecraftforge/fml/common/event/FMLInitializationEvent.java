// Stand-in for Forge's init event (not served here).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
