package com.vellaria.speed.booster.ui.cpuinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.apps.CpuCoreUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CpuResultFragmentTest {

    @Test
    public void listsEveryCoreWithTheClockItsFilesGive() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CpuResultFragment.newInstance()).commitNow();
        ViewGroup cores = activity.findViewById(R.id.cpus_container);
        int count = CpuCoreUseCase.getCoreCount();
        for (int i = 0; i < 200 && !(cores.getChildCount() == count && text(cores, count - 1, R.id.tv_cpu_index).length() > 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        assertEquals(String.valueOf(count), ((TextView) activity.findViewById(R.id.tv_cores)).getText().toString());
        assertEquals(count, cores.getChildCount());
        for (int i = 0; i < count; i++) {
            assertEquals("CPU" + i, text(cores, i, R.id.tv_cpu_index));
            assertEquals(String.valueOf(mhz("/sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq")), text(cores, i, R.id.tv_speed));
        }
    }

    private static String text(ViewGroup rows, int index, int id) {
        return ((TextView) rows.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static long mhz(String file) throws Exception {
        Path path = Paths.get(file);
        return Files.isReadable(path) ? Long.parseLong(Files.readAllLines(path).get(0).trim()) / 1000 : 0;
    }
}
