/*
 * Holds an int Platform and Device, OS, App and Model strings as public fields.
 */
package ru.valrivik.hcs.infrastructure;

public class RegInfoData {

    public int Platform;
    public String Device;
    public String OS;
    public String App;
    public String Model;
}
