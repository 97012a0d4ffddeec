/*
 * An event record of id, name, timestamp and a map of typed property values. toJson builds a
 * JsonObject from them. Properties are copied into a TreeMap, so they are emitted sorted by key.
 * Each is converted to a JSON primitive according to its TelemetryValue subtype and nested under
 * "props" beside the top-level entries. The top-level entries also go into a TreeMap before
 * wrapping. equals and hashCode cover all four fields.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class TelemetryEvent {
    public final String id;
    public final String name;
    public final Map props;
    public final long timestamp;

    public TelemetryEvent(String str, String str2, long j, Map map) {
        this.id = str;
        this.name = str2;
        this.timestamp = j;
        this.props = map;
    }

    public final JsonObject toJson() {
        JsonPrimitive jsonValue;
        kk2 pair = new kk2("", JsonUtils.ofString(this.id));
        kk2 pair2 = new kk2("name", JsonUtils.ofString(this.name));
        kk2 pair3 = new kk2("", JsonUtils.ofNumber(this.timestamp));
        // Copying into a TreeMap with natural ordering requires comparable keys; a null key throws
        // NullPointerException. The LinkedHashMap filled below keeps this sorted order.
        TreeMap treeMap = new TreeMap(this.props);
        LinkedHashMap linkedHashMap = new LinkedHashMap(Maps.mapCapacity(treeMap.size()));
        Iterator it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            TelemetryValue telemetryValue = (TelemetryValue) entry.getValue();
            if (telemetryValue instanceof StringValue) {
                jsonValue = JsonUtils.ofString(((StringValue) telemetryValue).value);
            } else if (telemetryValue instanceof LongValue2) {
                jsonValue = JsonUtils.ofNumber(((LongValue2) telemetryValue).value);
            } else if (telemetryValue instanceof DoubleValue) {
                double d = ((DoubleValue) telemetryValue).value;
                // This test is false for infinities and NaN, which are written as JsonNull.
                if (Math.abs(d) <= Double.MAX_VALUE) {
                    // Whole numbers that fit exactly are written as longs
                    jsonValue = (d == Math.rint(d) && Math.abs(d) < 1.0E15d) ? JsonUtils.ofNumber(Long.valueOf((long) d)) : JsonUtils.ofNumber(Double.valueOf(d));
                } else {
                    Object registry = JsonUtils.typeRegistry;
                    jsonValue = JsonNull.INSTANCE;
                }
            } else {
                // A value of any other subtype calls zy0.m() and makes the whole toJson return
                // null.
                if (!(telemetryValue instanceof BooleanValue)) {
                    zy0.m();
                    return null;
                }
                Boolean bool = ((BooleanValue) telemetryValue).value;
                jsonValue = JsonElementKt.JsonPrimitive(bool);
            }
            linkedHashMap.put(key, jsonValue);
        }
        kk2[] pairArr = {pair, pair2, pair3, new kk2("props", new JsonObject(linkedHashMap))};
        // Putting the pairs into a TreeMap orders the output by key, not by the array order above.
        TreeMap treeMap2 = new TreeMap();
        Maps.putPairs(treeMap2, pairArr);
        return new JsonObject(treeMap2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TelemetryEvent) {
            TelemetryEvent telemetryEvent = (TelemetryEvent) obj;
            // The fields are compared by calling equals on this event's own id, name and props, so
            // a null in any of them throws NullPointerException.
            if (this.id.equals(telemetryEvent.id) && this.name.equals(telemetryEvent.name) && this.timestamp == telemetryEvent.timestamp && this.props.equals(telemetryEvent.props)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id hash, then the name, then the timestamp with multiplier 31, and finally
        // adds the props hash.
        return this.props.hashCode() + Bits2.combineLong(this.timestamp, CoreUtils.combineHash(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbBegin = Bits2.begin("TelemetryEvent(id=", this.id, ", name=", this.name, "");
        sbBegin.append(this.timestamp);
        sbBegin.append(", props=");
        sbBegin.append(this.props);
        sbBegin.append(")");
        return sbBegin.toString();
    }
}
