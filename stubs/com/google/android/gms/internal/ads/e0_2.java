// Stand-in for the bundled ad SDK's resource resolver.
package com.google.android.gms.internal.ads;

import ads.ResourceEntry;
import ads.ResourceKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e0_2 {
    public final Map<ResourceKey, ResourceEntry> entries = new HashMap<>();
    public final List<ResourceEntry> recorded = new ArrayList<>();

    public ResourceEntry f(ResourceKey key) {
        return entries.get(key);
    }

    public void d(ResourceEntry entry) {
        recorded.add(entry);
    }

    public Object h(ResourceEntry entry) {
        return entry;
    }
}
