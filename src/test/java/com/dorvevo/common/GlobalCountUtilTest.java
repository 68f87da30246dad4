/*
 * Runs GlobalCountUtil.incrementAndJump three times on a real Robolectric activity, starting from
 * a seeded count. It checks that the jump callback fired on every call and that the stored count
 * rose by one each time.
 */
package com.dorvevo.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorvevo.common.utils.GlobalCountUtil;
import com.torvato.lib_base.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GlobalCountUtilTest {
    @Test
    public void everyActionIsCountedAndJumpsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger jumps = new AtomicInteger();
        MmkvUtils.INSTANCE.save(GlobalCountUtil.COUNT_KEY, 4);
        for (int i = 0; i < 3; i++) {
            GlobalCountUtil.incrementAndJump(activity, "激励视频", "插屏", () -> {
                jumps.incrementAndGet();
                // The Kotlin callback type expects Unit, so the Java lambda returns Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
        // counts 5 (no ad), 6 (reward video) and 7 (no ad): each action jumps exactly once
        assertEquals(3, jumps.get());
        // Reads back with an Int default, which selects decodeInt.
        assertEquals(7, (int) MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0));
    }
}
