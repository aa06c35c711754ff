/*
 * Channel panel that shows a horizontal list of online users, a three-column grid of speakers, an
 * online count, a mic button and an open-channels entry. The owner feeds data in through
 * updateSpeakers, updateOnlineUsers and updateUsers, and a theme through setTheme. micOrder
 * decides where the speaker grid gets its data: in mic-order mode only from updateSpeakers,
 * otherwise from the users who are speaking in the user updates. selfOnMic, set by updateSpeakers,
 * decides which way the mic button toggles, and every click goes to a single
 * OnUsersActionListener.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.theme.ChannelTheme;
import app.core.CoreManager;
import com.garvato.core.channel.ChannelMicRequest;
import com.garvato.core.channel.ChannelUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChannelOnlineUsers extends LinearLayout implements View.OnClickListener {

    private RecyclerView userRecycler;
    private ChannelUserAdapter userAdapter;
    private RecyclerView speakerRecycler;
    private SpeakerAdapter speakerAdapter;

    private TextView onlineNumText;
    private TextView micButtonText;
    private TextView openChannelsText;
    private View divider;
    private ImageView dotIcon;

    /**
     * Shown in place of the count once it reaches 1000.
     */
    private final String maxNumText = "999+";

    private OnUsersActionListener myListener;
    private ChannelTheme theme;
    /**
     * Starts false, so the first setMicOrder(false) call changes nothing, and the mic button keeps
     * the visibility given in the layout.
     */
    private boolean micOrder;
    /**
     * True when the current account appears in the latest speaker list given to updateSpeakers;
     * onClick reads it to decide the mic toggle direction.
     */
    private boolean selfOnMic = false;

    public ChannelOnlineUsers(Context context) {
        super(context);
        initView(context);
    }

    public ChannelOnlineUsers(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelOnlineUsers(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_channel_online_users, this, true);

        LinearLayoutManager userLayoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        userRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        // Both adapters start with no data; the list is filled later through the update methods.
        userAdapter = new ChannelUserAdapter(getContext(), null, userLayoutManager);
        userRecycler.setAdapter(userAdapter);
        userRecycler.setLayoutManager(userLayoutManager);
        userRecycler.addItemDecoration(new ChannelUserAdapter.UserSpacingDecoration(4));


        GridLayoutManager speakerLayoutManager = new GridLayoutManager(getContext(), 3);
        speakerRecycler = (RecyclerView) findViewById(R.id.speaker_list);
        speakerRecycler.addItemDecoration(
                new SpeakerSpanRules() {
                    @Override
                    public boolean[] getSpanRules(int position) {
                        // For the three-column grid, positions 0, 3, 6… clear the first flag and
                        // positions 2, 5, 8… clear the third, while the middle column keeps all
                        // four true. For example, position 4 gives 4 % 3 = 1, so all four flags
                        // stay true.
                        boolean[] rules = {true, true, true, true};
                        if (position % 3 == 0) {
                            rules[0] = false;
                        } else if (position % 3 == 2) {
                            rules[2] = false;
                        }
                        return rules;
                    }
                }
        );
        speakerAdapter = new SpeakerAdapter(getContext(), null, speakerLayoutManager);
        speakerRecycler.setAdapter(speakerAdapter);
        speakerRecycler.setLayoutManager(speakerLayoutManager);

        divider = findViewById(R.id.line);
        dotIcon = (ImageView) findViewById(R.id.dot);
        onlineNumText = (TextView) findViewById(R.id.online_enter);
        onlineNumText.setOnClickListener(this);

        micButtonText = (TextView) findViewById(R.id.mic_btn);
        micButtonText.setOnClickListener(this);

        openChannelsText = (TextView) findViewById(R.id.open_channels);
        openChannelsText.setOnClickListener(this);

    }

    /**
     * Stores the theme so that updateSpeakers can restore its mic-button background, and pushes
     * colours and resources to both adapters and all child views. The theme is read at once, so it
     * must not be null.
     */
    public void setTheme(ChannelTheme theme) {
        this.theme = theme;
        setBackgroundColor(theme.getBackgroundColor());
        speakerAdapter.setTheme(theme);
        userAdapter.setTheme(theme);
        micButtonText.setTextColor(theme.getMicButtonTextColor());
        micButtonText.setBackgroundResource(theme.getMicButtonBackgroundRes());
        onlineNumText.setBackgroundResource(theme.getOnlineBackgroundRes());
        onlineNumText.setTextColor(theme.getOnlineTextColor());
        openChannelsText.setTextColor(theme.getOpenChannelsTextColor());
        dotIcon.setImageResource(theme.getDotIconRes());
        divider.setBackgroundColor(theme.getDividerColor());
    }

    /**
     * Acts only when the mode changes. Turning it on shows the mic button, clears the speaker grid
     * and asks ChannelMicRequest for fresh mic data before the new mode reaches the speaker
     * adapter. Turning it off hides the button and leaves the current speakers as they are.
     */
    public void setMicOrder(boolean order) {
        if (this.micOrder != order) {
            if (order) {
                micButtonText.setVisibility(View.VISIBLE);
            } else {
                micButtonText.setVisibility(View.GONE);
            }
            if (order) {
                speakerAdapter.resetSpeakers();
                CoreManager.getCore(ChannelMicRequest.class).request();
            }
            micOrder = order;
            speakerAdapter.setMicOrder(micOrder);
        }
    }

    public void showOpenChannels() {
        if (openChannelsText != null && dotIcon != null) {
            openChannelsText.setVisibility(VISIBLE);
            dotIcon.setVisibility(VISIBLE);
        }
    }

    public void hideOpenChannels() {
        if (openChannelsText != null && dotIcon != null) {
            openChannelsText.setVisibility(GONE);
            dotIcon.setVisibility(GONE);
        }
    }

    /**
     * Makes the grid visible, passes the list, volumes and sort flag to the adapter, and then sets
     * the mic button to match whether the current account is in the list.
     */
    public void updateSpeakers(List<ChannelUserInfo> speakers, LongSparseArray<Long> speakersVolume, boolean shouldSort) {
        speakerRecycler.setVisibility(View.VISIBLE);
        speakerAdapter.updateSpeakers(speakers, speakersVolume, shouldSort);
        selfOnMic = isSelfOnMic(speakers);

        // When not on the mic, the button uses the theme's background if a theme has been set, and
        // a fixed default background otherwise.
        if (isSelfOnMic(speakers)) {
            micButtonText.setText("下麦");
            micButtonText.setBackgroundResource(R.drawable.shape_remove_mic_bg);
        } else {
            micButtonText.setText("上麦");
            if (theme != null) {
                micButtonText.setBackgroundResource(theme.getMicButtonBackgroundRes());
            } else {
                micButtonText.setBackgroundResource(R.drawable.shape_add_mic_bg);
            }
        }
    }

    public void updateSpeakerVolumes(LongSparseArray<Long> volume) {
        speakerAdapter.updateSpeakerVolumes(volume);
    }

    public void setSpeakerFilter(boolean enable) {
        speakerAdapter.setSpeakerFilter(enable);
    }

    /**
     * An empty or null user list clears the user row. Outside mic-order mode, the speaker grid is
     * then rebuilt from users whose isSpeaking is true, skipping null entries; a null list sends
     * an empty speaker list.
     */
    public void updateOnlineUsers(Set<Long> uids, List<ChannelUserInfo> users) {
        if (users != null && !users.isEmpty()) {
            userAdapter.updateOnlineUsers(uids, users);
        } else {
            userAdapter.clearUsers();
        }

        if (!micOrder) {
            List<ChannelUserInfo> speakers = new ArrayList<>();
            if (users != null) {
                for (ChannelUserInfo userInfo : users) {
                    if (userInfo != null && userInfo.isSpeaking()) {
                        speakers.add(userInfo);
                    }
                }
            }
            speakerAdapter.updateOnlineUsers(uids, speakers);
        }
    }

    /**
     * Same flow as updateOnlineUsers but without the uid set, using the adapters' updateUsers.
     */
    public void updateUsers(List<ChannelUserInfo> users) {
        if (users != null && !users.isEmpty()) {
            userAdapter.updateUsers(users);
        } else {
            userAdapter.clearUsers();
        }

        if (!micOrder) {
            List<ChannelUserInfo> speakers = new ArrayList<>();
            if (users != null) {
                for (ChannelUserInfo userInfo : users) {
                    if (userInfo != null && userInfo.isSpeaking()) {
                        speakers.add(userInfo);
                    }
                }
            }
            speakerAdapter.updateUsers(speakers);
        }
    }

    /**
     * Returns true at the first non-null entry whose userId belongs to the current account; a null
     * or empty list gives false.
     */
    private boolean isSelfOnMic(List<ChannelUserInfo> speakers) {
        if (speakers != null) {
            for (ChannelUserInfo item : speakers) {
                if (item != null && CoreManager.getAccountCore().isMe(item.userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hands the same listener to both adapters, so clicks on items in either list reach it too.
     */
    public void setMyListener(OnUsersActionListener listener) {
        this.myListener = listener;
        userAdapter.setListener(myListener);
        speakerAdapter.setListener(myListener);
    }


    /**
     * Counts from 0 to 999 are shown as they are, while 1000 or more shows "999+". For example,
     * 999 shows "999" and 1000 shows "999+". Negative values are not clamped.
     */
    public void setOnlineNum(int num) {
        if (num >= 1000) {
            onlineNumText.setText(maxNumText);
        } else {
            onlineNumText.setText(String.valueOf(num));
        }
    }

    /**
     * The final else covers onlineNumText, the only other view registered with this listener. The
     * mic toggle asks for the opposite of selfOnMic, so a user who is currently on the mic
     * requests to leave it.
     */
    @Override
    public void onClick(View v) {
        if (myListener != null) {
            if (v == micButtonText) {
                myListener.onMicToggle(!selfOnMic);
            } else if (v == openChannelsText) {
                myListener.onOpenChannelsClick();
            } else {
                myListener.onOnlineEnterClick();
            }
        }
    }

    public SpeakerAdapter getSpeakerAdapter() {
        return speakerAdapter;
    }

    /**
     * Shared by ChannelOnlineUsers, its adapters and ChannelOnlineUsers2.
     */
    public interface OnUsersActionListener {

        void onOnlineEnterClick();

        void onMoreClick();

        void onUserMenuClick(ChannelUserInfo userInfo);

        void onUserClick(ChannelUserInfo userInfo);

        void onMicToggle(boolean openMic);

        void onOpenChannelsClick();

    }

}
