package com.vellaria.speed.booster.ui.gamebox;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.databinding.DialogAddGameBinding;
import com.vellaria.speed.booster.databinding.GameEditBinding;
import com.vellaria.speed.booster.databinding.GameboxTutorialBinding;
import com.vellaria.speed.booster.databinding.ItemGameAppBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The game box: the games among the installed apps in a grid. A tap stops the background apps and
 * launches the game; "add games" edits which apps are in the box. The tutorial shows once.
 */
public class GameBoxActivity extends BaseActivity {
    private static final String KEY_TUTORIAL_SHOWN = "KEY_GAMEBOX_TUTORIAL_SHOWN";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RunningAppViewModel viewModel;
    private final List<InstalledAppModel> games = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameBoxActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_box);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.game_box);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new Adapter<ItemGameAppBinding>(games, R.layout.item_game_app) {
            @Override
            void bind(ItemGameAppBinding binding, InstalledAppModel game) {
                binding.tvName.setText(game.getAppName());
                Glide.with(binding.imgIcon).load(game.getApplicationInfo()).into(binding.imgIcon);
                binding.getRoot().setOnClickListener(v -> launchGame(game));
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> showAddDialog());
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RunningAppViewModel.class);
        viewModel.getGames().observe(this, list -> {
            games.clear();
            games.addAll(list);
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        viewModel.loadGames();
        SharedPreferences prefs = App.getPreferences();
        if (!prefs.getBoolean(KEY_TUTORIAL_SHOWN, false)) {
            prefs.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
            showTutorial();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** Stops the other user apps' background processes, records the game and starts it. */
    void launchGame(InstalledAppModel game) {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())
                    && !info.packageName.equals(game.getPackageName())) {
                am.killBackgroundProcesses(info.packageName);
            }
        }
        SettingsStore.GameBoost.setLatestLauncherGame(this, game.getPackageName());
        Intent launch = getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /** Every user app with a tick for those in the box; OK stores the changes. */
    private void showAddDialog() {
        DialogAddGameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_game, null, false);
        List<InstalledAppModel> apps = new ArrayList<>();
        Set<String> loadedGames = new HashSet<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new Adapter<GameEditBinding>(apps, R.layout.item_game_edit) {
            @Override
            void bind(GameEditBinding row, InstalledAppModel app) {
                row.setAppModel(app);
                Glide.with(row.imgIcon).load(app.getApplicationInfo()).into(row.imgIcon);
                row.imgTag.setImageResource(app.isSelected() ? R.drawable.ic_tick : R.drawable.ic_cycle);
                row.getRoot().setOnClickListener(v -> {
                    app.setSelected(!app.isSelected());
                    row.imgTag.setImageResource(app.isSelected() ? R.drawable.ic_tick : R.drawable.ic_cycle);
                });
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).show();
        viewModel.getApps().observe(this, list -> {
            apps.clear();
            loadedGames.clear();
            for (InstalledAppModel app : list) {
                apps.add(app);
                if (app.isSelected()) {
                    loadedGames.add(app.getPackageName());
                }
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        viewModel.loadApps();
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            viewModel.saveSelection(apps, loadedGames);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> viewModel.getApps().removeObservers(this));
    }

    private void showTutorial() {
        GameboxTutorialBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_gamebox_tutorial, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).show();
        binding.btnNext.setOnClickListener(v -> binding.viewAnimator.showNext());
        binding.btnStart.setOnClickListener(v -> {
            if (binding.btnShortcut.isChecked()) {
                ShortcutManagerCompat.requestPinShortcut(this, new ShortcutInfoCompat.Builder(this, "game_box")
                        .setShortLabel(getString(R.string.game_box))
                        .setIcon(IconCompat.createWithResource(this, R.drawable.ic_game_add))
                        .setIntent(new Intent(this, GameBoxActivity.class).setAction(Intent.ACTION_MAIN))
                        .build(), null);
            }
            dialog.dismiss();
        });
    }

    /** A list of apps shown through one binding per row. */
    private abstract static class Adapter<B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<InstalledAppModel> items;
        private final int layout;

        Adapter(List<InstalledAppModel> items, int layout) {
            this.items = items;
            this.layout = layout;
        }

        abstract void bind(B binding, InstalledAppModel item);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bind(DataBindingUtil.getBinding(holder.itemView), items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
