package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;
import com.vellaria.speed.booster.model.CpuCoreInfo;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Emits one list with every core's clocks, read from /sys/devices/system/cpu (kHz, shown in MHz;
 * 0 where a value can't be read).
 */
public class CpuCoreUseCase extends BaseUseCase<List<CpuCoreInfo>, Void> {
    private static final String CPU_DIR = "/sys/devices/system/cpu/";

    @Inject
    public CpuCoreUseCase(AppExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /** The number of cpuN folders, or the processors the VM sees when there are none. */
    public static int getCoreCount() {
        File[] cores = new File(CPU_DIR).listFiles(f -> f.getName().matches("cpu[0-9]+"));
        return cores == null || cores.length == 0 ? Runtime.getRuntime().availableProcessors() : cores.length;
    }

    @Override
    Observable<List<CpuCoreInfo>> buildObservable(Void aVoid) {
        return Observable.fromCallable(() -> {
            List<CpuCoreInfo> cores = new ArrayList<>();
            for (int i = 0, n = getCoreCount(); i < n; i++) {
                String dir = CPU_DIR + "cpu" + i + "/cpufreq/";
                cores.add(new CpuCoreInfo(i, readMhz(dir + "cpuinfo_min_freq"),
                        readMhz(dir + "cpuinfo_max_freq"), readMhz(dir + "scaling_cur_freq")));
            }
            return cores;
        });
    }

    private static long readMhz(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return Long.parseLong(reader.readLine().trim()) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
