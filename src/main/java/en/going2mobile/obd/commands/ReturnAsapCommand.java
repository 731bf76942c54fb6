/*
 * An empty interface with no members, usable only as a type marker.
 */
package en.going2mobile.obd.commands;

public interface ReturnAsapCommand {
}
