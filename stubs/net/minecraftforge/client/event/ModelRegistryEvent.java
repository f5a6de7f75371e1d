// Stand-in for Forge's model registry event, posted on the client when models are registered.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
