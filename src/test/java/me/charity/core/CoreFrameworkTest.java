/*
 * Robolectric tests of the shared page framework, each building its own objects, so no state
 * passes between tests. One test drives a hand-made lifecycle so that a bound RxJava request can
 * be watched through stop and destroy. Several tests put pagers into a real activity and check how
 * items, item ids and fragments line up. Others call the subtitle, track-selection and video-event
 * classes directly. Work that goes through a Handler or a fragment transaction only runs once the
 * main looper is idled through its Robolectric shadow, so those tests idle it before they assert.
 */
package me.charity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.video.VideoSize;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.media.source.MediaSource;
import app.subtitle.TimedSubtitle;
import bean.FragmentItem;
import io.reactivex.subjects.PublishSubject;
import me.charity.core.adapter.InnerMultipleFragmentAdapter;
import me.charity.core.adapter.InnerMultipleFragmentAdapterEx;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.EmptyFragment;
import multiplefragment.MultipleFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import trackselection.RandomSelection;
import trackselection.SelectorResult;
import video.events.VideoRendererEventListener;

/**
 * The shared framework's rules: requests bound to a page end with it, the pagers of typed and of given fragments,
 * the timed subtitles, the random track selection and the video event dispatch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoreFrameworkTest {

    /** A page of the pagers below, and the fragment that shows it. */
    static final class Page implements FragmentItem {
        /**
         * The key the adapters use to look up a registered fragment class or route path. Type 7 in
         * the tests is never registered. Page does not override hashCode, so two pages with the
         * same type still get different ids.
         */
        final int type;

        Page(int type) {
            this.type = type;
        }

        @Override
        public int getFragmentType() {
            // Returns the constructor's value unchanged, so the adapter's lookup depends only on
            // what the test passed in.
            return type;
        }
    }

    /**
     * Public and static, with the implicit no-argument constructor, as the fragment manager needs
     * to re-create a fragment.
     */
    public static final class PageFragment extends Fragment implements MultipleFragment<FragmentItem> {
        /**
         * Holds the item the adapter passed to bindData, so a test can check that each fragment
         * got its own item; it is null until then.
         */
        FragmentItem bound;

        @Override
        public void bindData(FragmentItem item) {
            bound = item;
        }
    }

    static final class Owner implements LifecycleOwner {
        /**
         * The registry is moved by hand with setCurrentState and handleLifecycleEvent. Passing
         * this makes Owner the lifecycle's owner.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void aBoundRequestEndsWhenItsPageIsDestroyedOnly() {
        Owner page = new Owner();
        // Moving straight to RESUMED walks up through CREATED and STARTED, so the later ON_STOP
        // and ON_DESTROY events are legal steps down.
        page.registry.setCurrentState(Lifecycle.State.RESUMED);
        PublishSubject<String> request = PublishSubject.create();
        List<String> seen = new ArrayList<>();
        // As the presenters bind their downloads: request.bindToLifecycle(view.lifecycleProvider).subscribe(...)
        lifecycle.LifecycleBinderKt.bindToLifecycle(request, page).subscribe(seen::add);

        // ON_STOP brings the state down to CREATED. The item sent after it still arrives, which
        // shows the binding does not end at stop.
        page.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        request.onNext("after stop");
        assertEquals(Collections.singletonList("after stop"), seen);

        page.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // hasObservers being false means the bound subscription was disposed when the page reached
        // DESTROYED.
        assertFalse("the request is disposed with the page", request.hasObservers());
    }

    @Test
    public void pagersMakeEachPageFromItsTypeAndKeepTheirIdsInStep() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // hold fragments.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InnerMultipleFragmentAdapter<Page> adapter = new InnerMultipleFragmentAdapter<>(activity);
        adapter.registerFragmentType(1, PageFragment.class);
        Page first = new Page(1);
        Page unknown = new Page(7);
        adapter.addData(Arrays.asList(first, unknown));
        Page inserted = new Page(1);
        // Inserting at index 0 turns [first, unknown] into [inserted, first, unknown].
        adapter.addData(0, Collections.singletonList(inserted));

        // An item's id is its hashCode. After the insert, index 0 gives inserted's id and first's
        // id has moved to index 1, so the ids follow the list.
        assertEquals(inserted.hashCode(), adapter.getItemId(0));
        assertEquals(first.hashCode(), adapter.getItemId(1));
        // containsItem looks items up by id. The page of unregistered type 7 is still listed; it
        // only fails once a fragment is made for it.
        assertTrue(adapter.containsItem(unknown.hashCode()));
        // Position 1 holds first (type 1), so a PageFragment is made and bindData gives it first.
        PageFragment made = (PageFragment) adapter.createFragment(1);
        assertSame(first, made.bound);
        try {
            // Position 2 holds the type-7 page, which has no registered class, so createFragment
            // throws IllegalArgumentException.
            adapter.createFragment(2);
            fail("a page of an unregistered type has no fragment");
        } catch (IllegalArgumentException expected) {
        }

        // The routed pager: a path that gives no fragment shows an empty page; removing past the end is ignored.
        router.ServiceLocator.init(activity.getApplication());
        // The routed pager is made only after the router has been initialised with the
        // application.
        InnerMultipleFragmentAdapterEx<Page> routed = new InnerMultipleFragmentAdapterEx<>(activity);
        routed.registerRoutePath(1, "/core/NoSuchFragment");
        routed.addData(Collections.singletonList(first));
        // The path registered for type 1 leads to no fragment, so createFragment falls back to an
        // EmptyFragment.
        assertTrue(routed.createFragment(0) instanceof EmptyFragment);
        // The list holds one item, so index 1 is past its end and removeAt leaves the count at 1.
        routed.removeAt(1);
        assertEquals(1, routed.getItemCount());
        // Removing the only item also drops its id, so containsItem returns false afterwards.
        routed.removeAt(0);
        assertFalse(routed.containsItem(first.hashCode()));
    }

    @Test
    public void aPagerGivenAnotherListShowsItsFragmentsInPlaceOfTheOld() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        // Setting the pager as the content view attaches it, so it can lay out and host fragments.
        activity.setContentView(pager);
        InnerPagerState2Adapter adapter = new InnerPagerState2Adapter(activity);
        Fragment first = new Fragment(android.R.layout.simple_list_item_1);
        Fragment second = new Fragment(android.R.layout.simple_list_item_1);
        // The fragments are submitted before the adapter is set, so the first layout already has
        // both pages.
        adapter.submitFragments(Arrays.asList(first, second));
        pager.setAdapter(adapter);
        // Idling for a second lets the pager lay out and the fragment transactions commit; only
        // then is the page at position 0 added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(first.isAdded());

        Fragment next = new Fragment(android.R.layout.simple_list_item_1);
        // Submitting a one-item list replaces the two-item list instead of adding to it.
        adapter.submitFragments(Collections.singletonList(next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the new list's page is shown", next.isAdded());
        // The old fragments must have been removed from the fragment manager, not just moved off
        // screen.
        assertFalse("the old pages go", first.isAdded() || second.isAdded());
    }

    @Test
    public void typedPagersOnTheirSecondPageTakeAShorterList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        router.ServiceLocator.init(activity.getApplication());
        InnerMultipleFragmentAdapter<Page> typed = new InnerMultipleFragmentAdapter<>(activity);
        typed.registerFragmentType(1, PageFragment.class);
        // Two pages, so position 1 exists when onSecondPage moves the pager to it.
        typed.replaceData(Arrays.asList(new Page(1), new Page(1)));
        Page next = new Page(1);
        RecyclerView rows = onSecondPage(activity, typed);
        // The new list has one item while the pager sits at position 1, which is past the new end.
        typed.replaceData(Collections.singletonList(next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pager's RecyclerView holds a single row after the shrink.
        assertEquals(1, rows.getChildCount());
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id. Since the id is
        // the item's hashCode, this finds next's fragment and checks it was bound to next.
        assertSame(next, ((PageFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + next.hashCode())).bound);

        InnerMultipleFragmentAdapterEx<Page> routed = new InnerMultipleFragmentAdapterEx<>(activity);
        routed.registerRoutePath(1, "/core/NoSuchFragment");
        // Same shrink with the routed pager. Its path resolves to no fragment, so each page is an
        // EmptyFragment, yet the row count must still follow the list.
        routed.replaceData(Arrays.asList(new Page(1), new Page(1)));
        rows = onSecondPage(activity, routed);
        routed.replaceData(Collections.singletonList(next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, rows.getChildCount());
    }

    /** The pager's rows, shown on its second page. */
    private static RecyclerView onSecondPage(FragmentActivity activity, RecyclerView.Adapter<?> adapter) {
        // Each call makes a fresh pager and content view, so the second call replaces the first
        // pager.
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        // Passing false jumps to page 1 without a smooth scroll, so the one-second idle is enough
        // to settle.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2's child at index 0 is its internal RecyclerView, whose rows are the pages
        // laid out.
        return (RecyclerView) pager.getChildAt(0);
    }

    @Test
    public void subtitlesShowTheCueOfTheLastEventAtOrBeforeTheTime() {
        Cue hello = new Cue.Builder().setText("hello").build();
        // Cue i applies from time i onward: hello from 1 000, and Cue.EMPTY from 2 000.
        TimedSubtitle subtitle = new TimedSubtitle(new Cue[] {hello, Cue.EMPTY}, new long[] {1_000, 2_000});

        // 500 comes before the first event, so no cue applies.
        assertTrue(subtitle.getCues(500).isEmpty());
        // At exactly 1 000 the first event already counts ("at or before"), and hello stays up to
        // 1 999.
        assertEquals(Collections.singletonList(hello), subtitle.getCues(1_000));
        assertEquals(Collections.singletonList(hello), subtitle.getCues(1_999));
        // The event at 2 000 carries Cue.EMPTY, which shows as an empty list rather than a list
        // holding the empty cue.
        assertTrue("an empty cue ends the text", subtitle.getCues(2_500).isEmpty());
        // Returns the index of the first event strictly after the given time: after 1 000 that is
        // 1 (time 2 000). After 2 000 there is none, so the result is -1.
        assertEquals(1, subtitle.getNextEventTimeIndex(1_000));
        assertEquals(-1, subtitle.getNextEventTimeIndex(2_000));
    }

    @Test
    public void aRandomSelectionPicksOnlyAllowedTracksAndResultsCompareByRenderer() {
        Format[] formats = new Format[4];
        for (int i = 0; i < formats.length; i++) {
            // Four video formats told apart only by their ids, so the selection has four
            // interchangeable tracks.
            formats[i] = new Format.Builder().setId(String.valueOf(i)).setSampleMimeType("video/avc").build();
        }
        TrackGroup group = new TrackGroup(formats);
        // The seeded Random makes the sequence of picks the same on every run.
        RandomSelection selection = new RandomSelection(group, new int[] {0, 1, 2, 3}, 0, new Random(5));
        // Track 1 is excluded for a period (60 000) far longer than the loop takes, so it stays
        // excluded for every draw.
        selection.excludeTrack(1, 60_000);
        boolean[] picked = new boolean[4];
        for (int i = 0; i < 200; i++) {
            // Each update draws again. 200 draws over the three allowed tracks make it practically
            // certain that each one is picked, and the seed fixes the outcome.
            selection.updateSelectedTrack(0, 0, 0, Collections.emptyList(), null);
            // getSelectedIndex is an index into the selection's tracks, 0 to 3 here, so it can
            // index picked directly.
            picked[selection.getSelectedIndex()] = true;
        }
        assertFalse("an excluded track is never picked", picked[1]);
        assertTrue(picked[0] && picked[2] && picked[3]);

        SelectorResult result = new SelectorResult(
                new com.google.android.exoplayer2.RendererConfiguration[] {null}, new ExoTrackSelection[] {selection}, null);
        SelectorResult same = new SelectorResult(
                new com.google.android.exoplayer2.RendererConfiguration[] {null}, new ExoTrackSelection[] {selection}, null);
        // Two results built from separate arrays holding the same selection compare as equivalent
        // renderer by renderer.
        assertTrue(result.isEquivalentTo(same));
        // A null renderer configuration counts as a disabled renderer.
        assertFalse(result.isRendererEnabled(0));
        // A result with no renderers is not equivalent to one with a renderer, because the
        // renderer counts differ.
        assertFalse(result.isEquivalentTo(new SelectorResult(
                new com.google.android.exoplayer2.RendererConfiguration[0], new ExoTrackSelection[0], null)));

        // A period id copied with another window keeps its type and its period.
        MediaSource.PeriodId period = new MediaSource.PeriodId("period", 3);
        // Copying with a new window sequence number keeps the period uid ("period") and changes
        // the number from 3 to 4.
        MediaSource.PeriodId copy = period.copyWithWindowSequenceNumber(4);
        assertEquals("period", copy.periodUid);
        assertEquals(4, copy.windowSequenceNumber);
        assertEquals("other", period.copyWithPeriodUid("other").periodUid);
    }

    @Test
    public void videoEventsReachTheListenerOnItsHandlerAndADummyDropsThem() {
        List<String> events = new ArrayList<>();
        // Each callback appends its own label, so the list records which callbacks ran and in what
        // order.
        VideoRendererEventListener listener = new VideoRendererEventListener() {
            @Override public void onVideoEnabled(DecoderCounters counters) { events.add("enabled"); }
            @Override public void onVideoDecoderInitialized(String name, long at, long took) { events.add("init " + name); }
            @Override public void onVideoInputFormatChanged(Format format) { events.add("format"); }
            @Override public void onVideoInputFormatChangedWithEvaluation(Format format, DecoderReuseEvaluation e) {
                events.add("format with evaluation");
            }
            @Override public void onRenderedFirstFrame(Object output, long renderTimeMs) { events.add("first frame"); }
            @Override public void onVideoDecoderReleased(String name) { events.add("released " + name); }
            @Override public void onVideoDisabled(DecoderCounters counters) { events.add("disabled"); }
            @Override public void onDroppedFrames(int count, long elapsedMs) { events.add("dropped " + count); }
            @Override public void onVideoSizeChanged(VideoSize size) { events.add("size"); }
            @Override public void onVideoFrameProcessingOffset(long offsetUs, int frames) { events.add("offset"); }
            @Override public void onVideoCodecError(Exception error) { events.add("error"); }
        };
        VideoRendererEventListener.EventDispatcher dispatcher =
                new VideoRendererEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), listener);
        // One format change reaches the listener twice: first as "format", then as "format with
        // evaluation".
        dispatcher.onVideoInputFormatChanged(new Format.Builder().build(), null);
        dispatcher.onDroppedFrames(3, 10);
        // The dispatcher only posts to its handler, so nothing reaches the listener until the main
        // looper runs.
        assertTrue("events wait for the handler", events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted calls in the order they were posted.
        assertEquals(Arrays.asList("format", "format with evaluation", "dropped 3"), events);

        VideoRendererEventListener.EventDispatcher dummy =
                new VideoRendererEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), null);
        dummy.onVideoDisabled(new DecoderCounters());
        dummy.onDroppedFrames(1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.size());
    }
}
