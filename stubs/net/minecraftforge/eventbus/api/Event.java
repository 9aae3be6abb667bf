// Stand-in for Forge's EventBus Event (stubs/, not shipped): the base class of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
