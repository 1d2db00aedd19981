package com.vellaria.speed.booster.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/** Lists the app processes from /proc (on old Android versions, where it is readable). */
public class ProcessManager {

    public static class Process {
        public final int pid;
        public final int uid;
        public final String name;

        Process(int pid, int uid, String name) {
            this.pid = pid;
            this.uid = uid;
            this.name = name;
        }

        /** The process name up to its ":suffix". */
        public String getPackageName() {
            int colon = name.indexOf(':');
            return colon < 0 ? name : name.substring(0, colon);
        }
    }

    /** Processes of app uids (10000 and up) that have a name. */
    public static List<Process> getRunningProcesses() {
        List<Process> list = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) return list;
        for (File dir : dirs) {
            if (!dir.getName().matches("\\d+")) continue;
            try {
                int pid = Integer.parseInt(dir.getName());
                String name = readFirstLine(new File(dir, "cmdline")).replace('\0', ' ').trim();
                int uid = -1;
                try (BufferedReader r = new BufferedReader(new FileReader(new File(dir, "status")))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        if (line.startsWith("Uid:")) {
                            uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                            break;
                        }
                    }
                }
                if (uid >= 10000 && !name.isEmpty() && !name.contains("/")) {
                    list.add(new Process(pid, uid, name.split(" ")[0]));
                }
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    private static String readFirstLine(File file) throws Exception {
        try (BufferedReader r = new BufferedReader(new FileReader(file))) {
            String line = r.readLine();
            return line == null ? "" : line;
        }
    }
}
