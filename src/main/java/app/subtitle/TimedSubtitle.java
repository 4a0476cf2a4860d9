package app.subtitle;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import util.Checks;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/**
 * 带有时间信息的字幕数据
 * 包含多个字幕提示以及每个字幕提示的时间信息
 */
public final class TimedSubtitle implements Subtitle {
    /**
     * 字幕提示数组
     * 存储按时间排序的字幕提示列表
     */
    public final Cue[] cues;
    
    /**
     * 事件时间数组
     * 存储每个字幕提示的时间信息
     */
    public final long[] eventTimesUs;

    /**
     * 构造带有时间信息的字幕数据
     * @param cues 字幕提示数组
     * @param eventTimesUs 事件时间数组
     */
    public TimedSubtitle(Cue[] cues, long[] eventTimesUs) {
        // Arrays are stored as given. cues[i] belongs to eventTimesUs[i], so cues needs at least
        // as many entries, and times must ascend for the binary searches.
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    /**
     * 获取在指定时间应该显示的字幕提示列表
     * @param timeUs 时间
     * @return 提示列表
     */
    @Override
    public List<Cue> getCues(long timeUs) {
        // 使用二分查找找到时间戳对应的字幕索引
        int index = Util.binarySearchFloor(eventTimesUs, timeUs, true, false);
        // -1 means the search found no usable index, so nothing is shown.
        if (index != -1) {
            Cue cue = cues[index];
            // Cue.EMPTY is compared by reference and marks a stretch with no cue; at most one cue
            // is returned.
            if (cue != Cue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        // 如果没有找到有效的字幕或字幕标记为空，则返回空列表
        return Collections.emptyList();
    }

    /**
     * 获取指定索引的事件时间
     * @param index 索引
     * @return 事件时间
     */
    @Override
    public long getEventTime(int index) {
        // Valid indices are 0 to length - 1; with 3 event times, 0 to 2.
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < eventTimesUs.length);
        return eventTimesUs[index];
    }

    /**
     * 获取事件时间的数量
     * @return 事件时间数量
     */
    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

    /**
     * 获取指定时间之后的下一个事件时间索引
     * @param timeUs 时间
     * @return 下一个事件时间索引
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // 使用二分查找找到时间戳对应的下一个字幕索引
        int i = Util.binarySearchCeil(eventTimesUs, timeUs, false, false);
        // 如果找到的索引超出数组范围，则返回-1表示没有更多字幕
        return i < eventTimesUs.length ? i : -1;
    }
}
