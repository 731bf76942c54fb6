/*
 * Common contract for the consumption commands, exposing their result in litres per hour.
 */
package en.going2mobile.obd.commands.fuel.consumption;

public interface FuelConsumptionRate {

    public float getLitersPerHours();

}
