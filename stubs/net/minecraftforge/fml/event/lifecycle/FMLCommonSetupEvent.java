// Stand-in for Forge's common setup event, posted once everything is registered.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
