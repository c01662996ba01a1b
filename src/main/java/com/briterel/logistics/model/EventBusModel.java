/*
 * Event payload map that holds one EventBusCode under the EVENT key.
 */
package com.briterel.logistics.model;

import java.util.HashMap;

public class EventBusModel extends HashMap<String, Object> {
    public static final String EVENT = "event_bus";
    private EventBusModel(){

    }
    public EventBusModel(EventBusCode eventBusCode){
        put(EVENT, eventBusCode);
    }
}
