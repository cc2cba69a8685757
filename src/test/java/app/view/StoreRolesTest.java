/*
 * Checks MultiTypeWrapper as a key-value store, a resource lookup and a flag configuration source,
 * under Robolectric so that PersistableBundle and SharedPreferences work.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.PersistableBundle;

import ads.ResourceEntry;
import ads.ResourceKey;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.i0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The roles that store and look up: the bundle store, resources and flag configuration. */
@RunWith(RobolectricTestRunner.class)
public class StoreRolesTest {

    @Test
    public void bundleStoreReadsBackWhatItPuts() {
        // Built from 24, the wrapper acts as a bundle store with the short-named get and put
        // methods.
        MultiTypeWrapper store = new MultiTypeWrapper(24);
        store.j("count", 5L);
        store.d("name", "ad");
        assertEquals(Long.valueOf(5L), store.l("count"));
        assertEquals("ad", store.o("name"));
        // A missing integer key reads as 0, not null.
        assertEquals(Integer.valueOf(0), store.k("missing"));
        // A missing boolean key gives back the default passed in.
        assertTrue(store.e("missing", true));
        assertTrue(store.p("count"));
        assertFalse(store.p("missing"));
        // h must return the PersistableBundle that holds the puts.
        assertEquals("ad", ((PersistableBundle) store.h()).getString("name"));
    }

    @Test
    public void resolveReturnsTheKeysEntry() {
        e0_2 resolver = new e0_2();
        ResourceKey key = new ResourceKey();
        ResourceEntry entry = new ResourceEntry();
        resolver.entries.put(key, entry);
        // resolve must look the key up in the resolver and record the entry it found.
        assertSame(entry, new MultiTypeWrapper(resolver).resolve(key));
        assertSame(entry, resolver.recorded.get(0));
    }

    @Test
    public void flagConfigurationComesFromPreferencesOrWhatWasSet() {
        i0_2 holder = new i0_2();
        holder.e = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE);
        MultiTypeWrapper flags = new MultiTypeWrapper(holder);
        // With no flag_configuration preference stored the result is "{}".
        assertEquals("{}", flags.getFlagConfiguration());
        // commit writes at once, so the next read sees the new value.
        holder.e.edit().putString("flag_configuration", "{\"a\":1}").commit();
        assertEquals("{\"a\":1}", flags.getFlagConfiguration());

        // Built from 1, the wrapper returns whatever payload was set as its flag configuration.
        MultiTypeWrapper kept = new MultiTypeWrapper(1);
        kept.setPayload("cached");
        assertEquals("cached", kept.getFlagConfiguration());
    }
}
