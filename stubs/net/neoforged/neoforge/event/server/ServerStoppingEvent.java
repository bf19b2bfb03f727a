// Stand-in for NeoForge's server stopping event.
package net.neoforged.neoforge.event.server;

/**
 * Carries no server, unlike NeoForge's event, whose getServer gives the stopping server.
 */
public class ServerStoppingEvent extends net.neoforged.bus.api.Event {
}
