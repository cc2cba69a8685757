/*
 * Checks how MultiTypeWrapper hands its payload on: to a sink, registry or client through accept,
 * to session and value holders through setPayload and clearCurrent, and through withCallback,
 * flush, clearCaches, matches and removeListener. The type of the argument to accept decides the
 * path taken, so several lambdas are cast to name their interface. Most assertions read public
 * fields of the objects involved.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.AdClient;
import ads.AdEventHub;
import ads.AdSession;
import ads.AdStatus;
import ads.CompletionListener;
import ads.EventForwarder;
import ads.EventListener;
import ads.EventRegistry;
import ads.FilterException;
import ads.FilterTarget;
import ads.ListenerEntry;
import ads.PendingValue;
import ads.ResponseData;
import ads.ResponseSink;
import ads.TargetFilter;

import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j4_2;
import com.google.android.gms.internal.ads.o5;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.w0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The roles that hand their payload on: delivery, registration, sessions, events, filters, listeners. */
public class PayloadRolesTest {

    private final List<Object> seen = new ArrayList<>();

    @Test
    public void acceptHandsThePayloadToTheArgument() {
        ResponseData data = new ResponseData();
        data.content = new o5();
        data.name = "banner";
        // The cast makes the lambda a ResponseSink, whose deliver call should get the data's
        // content and name in that order.
        new MultiTypeWrapper(data).accept((ResponseSink) (content, name) -> Collections.addAll(seen, content, name));
        assertEquals(Arrays.asList(data.content, "banner"), seen);

        EventForwarder forwarder = new EventForwarder();
        EventRegistry registry = new EventRegistry();
        // The forwarder must be registered in the registry, leaving exactly one entry.
        new MultiTypeWrapper(forwarder).accept(registry);
        assertEquals(Collections.singletonList(forwarder), registry.forwarders);

        d0_2 adData = new d0_2();
        AdClient client = new AdClient();
        // The client must end up holding the very same ad data object.
        new MultiTypeWrapper(adData).accept(client);
        assertSame(adData, client.data);
    }

    @Test
    public void statusTrackingSetsOneOnlyForAnActiveStatus() {
        w0_2 tracker = new w0_2();
        // An inactive status leaves g at its default of 0; only an active one sets it to 1.
        new MultiTypeWrapper(tracker).accept((AdStatus) () -> false);
        assertEquals(0, tracker.g);
        new MultiTypeWrapper(tracker).accept((AdStatus) () -> true);
        assertEquals(1, tracker.g);
    }

    @Test
    public void sessionSwapDestroysTheOldAndStartsTheNew() {
        p4_2 owner = new p4_2();
        AdSession old = new AdSession();
        // The owner starts with an old session so the swap can be checked for destroying it.
        owner.u = old;
        AdSession next = new AdSession();
        next.controller = new h2_2();
        MultiTypeWrapper wrapper = new MultiTypeWrapper(owner);
        // One setPayload must do the whole swap: destroy the old session, store the new one in u,
        // bind the owner to the new controller, add a SessionListener for the session to r and
        // start it.
        wrapper.setPayload(next);
        assertTrue(old.destroyed);
        assertSame(next, owner.u);
        assertSame(owner, next.controller.owner);
        assertSame(next, owner.r.listeners.get(0).session);
        assertTrue(next.started);
        // clearCurrent drops the owner's current session to null.
        wrapper.clearCurrent();
        assertNull(owner.u);
    }

    @Test
    public void pendingValueIsStoredAndReleased() {
        j4_2 holder = new j4_2();
        PendingValue value = new PendingValue();
        value.value = "v";
        MultiTypeWrapper wrapper = new MultiTypeWrapper(holder);
        // Storing the value must also release it, taking the latch count from 1 to 0.
        wrapper.setPayload(value);
        assertEquals("v", holder.c);
        assertEquals(0, value.released.getCount());
        wrapper.clearCurrent();
    }

    @Test
    public void withCallbackSetsTheListenerAndReturnsTheSameWrapper() {
        v2_2 builder = new v2_2();
        CompletionListener listener = new CompletionListener() { };
        MultiTypeWrapper wrapper = new MultiTypeWrapper(builder);
        // withCallback returns the same wrapper so calls can be chained, and stores the listener
        // in builder.n.
        assertSame(wrapper, wrapper.withCallback(listener));
        assertSame(listener, builder.n);
    }

    @Test
    public void eventHubFlushReachesEveryTargetAndCachesEmpty() {
        AdEventHub hub = new AdEventHub();
        hub.targets.add(() -> seen.add("a"));
        hub.targets.add(() -> seen.add("b"));
        hub.primaryCache().put("k", 1);
        hub.secondaryCache().put("k", 2);
        MultiTypeWrapper wrapper = new MultiTypeWrapper(hub);
        // flush must call every target in list order, giving "a" then "b".
        wrapper.flush();
        // clearCaches must empty both the primary and the secondary map.
        wrapper.clearCaches();
        assertEquals(Arrays.asList("a", "b"), seen);
        assertTrue(hub.primaryCache().isEmpty() && hub.secondaryCache().isEmpty());
    }

    @Test
    public void filterGivesOneZeroOrMinusOne() {
        MultiTypeWrapper wrapper = new MultiTypeWrapper(new FilterTarget());
        // True maps to 1 and false to 0, while a FilterException gives -1 instead of being thrown.
        assertEquals(1, wrapper.matches((TargetFilter) t -> true));
        assertEquals(0, wrapper.matches((TargetFilter) t -> false));
        assertEquals(-1, wrapper.matches((TargetFilter) t -> {
            throw new FilterException();
        }));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void removeListenerRemovesEveryEntryOfThatListenerOnly() {
        EventListener gone = new EventListener() { };
        EventListener kept = new EventListener() { };
        // Built from the number 3, the wrapper's payload is a list of ListenerEntry, which the
        // test fills directly.
        MultiTypeWrapper wrapper = new MultiTypeWrapper(3);
        List<ListenerEntry> entries = (List<ListenerEntry>) wrapper.payload;
        // gone is added twice, at index 0 and 2, so removal has to catch every entry of that
        // listener, not only the first.
        for (EventListener listener : Arrays.asList(gone, kept, gone)) {
            ListenerEntry entry = new ListenerEntry();
            entry.listener = listener;
            entries.add(entry);
        }
        // The copy keeps the removed entries reachable so their removed flags can still be
        // checked.
        List<ListenerEntry> before = new ArrayList<>(entries);
        wrapper.removeListener(gone);
        assertEquals(Collections.singletonList(before.get(1)), entries);
        assertTrue(before.get(0).removed && before.get(2).removed);
        assertFalse(before.get(1).removed);
    }
}
