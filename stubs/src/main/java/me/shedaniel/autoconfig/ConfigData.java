// Stand-in for Cloth Config's class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
