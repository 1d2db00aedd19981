package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.util.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * A junk file or folder (20 log, 21 temporary, 22 thumbnail, 23 empty folder); its size is
 * measured once, when it is found.
 */
public class JunkFile implements JunkItem {
    private final int clearType;
    private final String name;
    private final List<String> paths;
    private final long size;
    private boolean selected;

    public JunkFile(int clearType, String path) {
        this(clearType, new File(path).getName(), Collections.singletonList(path), FileUtils.getSize(new File(path)));
    }

    JunkFile(int clearType, String name, List<String> paths, long size) {
        this.clearType = clearType;
        this.name = name;
        this.paths = paths;
        this.size = size;
    }

    @Override
    public int clearType() {
        return clearType;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public List<String> filePaths() {
        return paths;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return null;
    }

    @Override
    public int getIconDrawable() {
        return android.R.drawable.ic_menu_delete;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void switchSelect() {
        selected = !selected;
    }
}
