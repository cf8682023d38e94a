// Stand-in for Fabric's Event: a list of listeners.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> extends ArrayList<T> {
    public void register(T listener) { add(listener); }
}
