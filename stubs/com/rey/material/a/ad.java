// Stand-in for the material library's toolbar group listener (short name ad); callers use no members.
package com.rey.material.a;

public interface ad {
}
