/*
 * Hosts the add-music flow: a title bar plus a container whose fragment is swapped according to a
 * numeric status. Status 0 shows the navigation fragment, 1 and 2 show a scanning fragment for the
 * personal list or the guild, and 3 and 4 list scanned local songs for those targets. Media URLs
 * of songs already in either list come from the launching intent and from onNewAdded. Scanned
 * songs reported by a core callback go to the upload database core, and songs reported by
 * onApplyUploaded are flagged against those URLs before a progress notification is sent.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import app.cache.DbManager;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.core.sydedex.channel.MusicInfo;
import com.garvato.core.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.upload.IUploadMusicDbCore;

import java.util.ArrayList;
import java.util.List;

public class AddMusicActivity extends BaseActivity {
    private static final String TAG = "AddMusicActivity";

    private ImageView titleBackView;
    private TextView titleTextView;

    private FragmentManager fragmentManager;

    /**
     * Taken from the "my_list" extra and is null when that extra is absent, so initData checks it
     * before reading it.
     */
    private ArrayList<MusicInfo> myListSongs;

    private ArrayList<MusicInfo> guildSongs;


    /**
     * URL lists that markIfAdded checks against: personal list here, guild list below. Both are
     * seeded from the intent and extended by onNewAdded.
     */
    private ArrayList<String> myListUrls;
    private ArrayList<String> guildUrls;

    /**
     * Holds the last list from onApplyUploaded and is handed to LocalMusicListFragment in statuses
     * 3 and 4, so it is null until that callback has run.
     */
    private ArrayList<LocalSongInfo> localScannedSongs;

    /**
     * Holds the screen state 0 to 4 set in setStatus. It also picks which URL list markIfAdded
     * uses and whether back returns to status 0 or closes.
     */
    private int currentStatus;

    /**
     * Stored by onScanLocalMusicList and echoed in the onScanProgressUpdate notification sent from
     * onApplyUploaded.
     */
    private int scanType = 0;

    /**
     * The URL lists are created here so they already exist when initData appends to them.
     */
    public AddMusicActivity() {
        myListUrls = new ArrayList<String>();
        guildUrls = new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initData sets the content view that initViews searches, and setStatus
        // in initState needs both the title view and the fragment manager.
        initData();
        initViews();
        initState();
    }

    private void initData() {
        setContentView(R.layout.activity_add_music);
        fragmentManager = getSupportFragmentManager();

        myListSongs = getIntent().getParcelableArrayListExtra("my_list");
        guildSongs = getIntent().getParcelableArrayListExtra("guild_songs");

        if (!StringUtils.isEmpty(myListSongs)) {
            for (MusicInfo song : myListSongs) {
                myListUrls.add(song.getMediaUrl());
            }
        }

        if (!StringUtils.isEmpty(guildSongs)) {
            for (MusicInfo song : guildSongs) {
                guildUrls.add(song.getMediaUrl());
            }
        }
    }

    private void initViews() {
        titleBackView = (ImageView) findViewById(R.id.title_back);
        titleTextView = (TextView) findViewById(R.id.title_txt);
        titleBackView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (currentStatus == 3 || currentStatus == 4) {
                    setStatus(0);
                } else {
                    finish();
                }
            }
        });
    }

    private void initState() {
        setStatus(0);
    }

    /**
     * Stores the status before swapping fragments, so markIfAdded and back handling see the new
     * value. commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
     * losing it on restore. A value outside 0 to 4 changes currentStatus but leaves the screen as
     * it is.
     */
    public void setStatus(int status) {
        currentStatus = status;
        switch (status) {
            case 0:
                titleTextView.setText(getString(R.string.title_add_music));
                fragmentManager.beginTransaction().replace(R.id.scan_cotainer, new AddMusicNavFragment())
                        .commitAllowingStateLoss();
                break;
            case 1:
                titleTextView.setText(getString(R.string.title_add_music));
                fragmentManager.beginTransaction()
                        .replace(R.id.scan_cotainer, ScanningMusicFragment.getInstance(1))
                        .commitAllowingStateLoss();
                break;
            case 2:
                titleTextView.setText(getString(R.string.title_add_music));
                fragmentManager.beginTransaction()
                        .replace(R.id.scan_cotainer, ScanningMusicFragment.getInstance(2))
                        .commitAllowingStateLoss();
                break;
            case 3:
                titleTextView.setText("扫描本地音乐添加到我的列表");
                LocalMusicListFragment localMusicListFragment = LocalMusicListFragment.newInstance(localScannedSongs, 4);
                fragmentManager.beginTransaction().replace(R.id.scan_cotainer, localMusicListFragment).commitAllowingStateLoss();
                break;
            case 4:
                titleTextView.setText("扫描本地音乐添加公会音乐");
                LocalMusicListFragment familyMusicListFragment = LocalMusicListFragment.newInstance(localScannedSongs, 5);
                fragmentManager.beginTransaction().replace(R.id.scan_cotainer, familyMusicListFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (currentStatus == 3 || currentStatus == 4) {
            setStatus(0);
        } else {
            finish();
        }
    }

    /**
     * Only addType 1 (personal) and 2 (guild) are recorded. Any other type is logged and ignored.
     */
    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onNewAdded(int addType, String url) {
        Logger2.info(TAG, "onNewAdded type = " + addType);
        if (addType == 1) {
            myListUrls.add(url);
        } else if (addType == 2) {
            guildUrls.add(url);
        }
    }

    /**
     * Saves scanType for onApplyUploaded and passes the songs on to the upload database core, even
     * when the list is empty.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onScanLocalMusicList(final ArrayList<LocalSongInfo> songs, int scanType) {
        if (StringUtils.isEmpty(songs)) {
            Logger2.info(TAG, "onScanLocalMusicList music size = 0");
        } else {
            Logger2.info(TAG, "onScanLocalMusicList music size = " + songs.size());
        }
        this.scanType = scanType;
        DbManager.getDb(IUploadMusicDbCore.class).applyUploadInfo(songs);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onApplyUploaded(final List<LocalSongInfo> appliedSongs) {
        if (!StringUtils.isEmpty(appliedSongs)) {
            Logger2.info(TAG, "onApplyUploaded songs size = " + appliedSongs.size());
        } else {
            Logger2.info(TAG, "onApplyUploaded songs size = 0");
        }
        localScannedSongs = (ArrayList<LocalSongInfo>) appliedSongs;

        // 是否已经添加到我的列表或者公会的检测
        if (localScannedSongs != null) {
            for (LocalSongInfo song : localScannedSongs) {
                if (song != null) {
                    markIfAdded(song);
                }
            }
        }
        // Sends the scanType stored by the last onScanLocalMusicList, so that callback must come
        // first for the right type to be reported.
        CoreManager.notifyClients(ISydeDexClient.class, "onScanProgressUpdate", scanType);

    }

    /**
     * Compares each URL from its first colon onward, colon included. For example, "a:xyz" and
     * "b:xyz" match because both yield ":xyz". Statuses 1 and 3 check the personal list, 2 and 4
     * the guild list, and 0 checks nothing. A match sets isAdded to 0, and songs without a
     * remoteUrl are never marked.
     */
    private void markIfAdded(LocalSongInfo song) {
        if (currentStatus == 3 || currentStatus == 1) {
            if (!StringUtils.isEmpty(myListUrls)) {
                for (int i = 0; i < myListUrls.size(); i++) {
                    String url = myListUrls.get(i);
                    String sha1 = url.substring(url.indexOf(":"));
                    if (song.remoteUrl != null &&
                            song.remoteUrl.substring(song.remoteUrl.indexOf(":")).equals(sha1)) {
                        song.isAdded = 0;
                    }

                }
            }
        } else if (currentStatus == 4 || currentStatus == 2) {
            if (!StringUtils.isEmpty(guildUrls)) {
                for (int i = 0; i < guildUrls.size(); i++) {
                    String url = guildUrls.get(i);
                    String sha1 = url.substring(url.indexOf(":"));
                    if (song.remoteUrl != null &&
                            song.remoteUrl.substring(song.remoteUrl.indexOf(":")).equals(sha1)) {
                        song.isAdded = 0;
                    }
                }
            }
        }
    }
}
