package com.vellaria.speed.booster.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A running package with the ids of its processes.
 */
public class RunningApp {
    private final int uid;
    private final String packageName;
    private final List<Integer> pids = new ArrayList<>();

    public RunningApp(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<Integer> getPids() {
        return pids;
    }

    public void addProcess(int pid, String processName) {
        pids.add(pid);
    }
}
