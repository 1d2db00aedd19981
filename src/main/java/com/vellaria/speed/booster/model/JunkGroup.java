package com.vellaria.speed.booster.model;

import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Several junk paths shown as one row.
 */
public class JunkGroup extends JunkFile {

    /**
     * The cache folders of one app or kind (clearType 2, ad cache). Without paths it has size 0:
     * the scan sends such a group to mark the end of the ad-cache list.
     */
    public JunkGroup(String name, List<String> paths) {
        super(2, name, paths, sizeOf(paths));
    }

    /** Found items of one kind under one name (clearType 4, temporary files). */
    public JunkGroup(List<JunkItem> items, String name) {
        super(4, name, pathsOf(items), sizeOf(items));
    }

    private static long sizeOf(List<?> list) {
        long size = 0;
        if (list != null) {
            for (Object o : list) {
                size += o instanceof JunkItem ? ((JunkItem) o).size() : FileUtils.getSize(new File((String) o));
            }
        }
        return size;
    }

    private static List<String> pathsOf(List<JunkItem> items) {
        List<String> paths = new ArrayList<>();
        for (JunkItem item : items) {
            paths.addAll(item.filePaths());
        }
        return paths;
    }
}
