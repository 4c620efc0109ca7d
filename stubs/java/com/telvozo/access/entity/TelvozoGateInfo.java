// Stands in for the Telvozo Bluetooth door SDK (com.telvozo.access), which can't be had here.
package com.telvozo.access.entity;

/**
 * A door found by a Bluetooth search.
 */
public class TelvozoGateInfo {
}
