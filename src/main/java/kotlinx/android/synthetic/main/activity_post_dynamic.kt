// Stands in for the view accessors that the Kotlin Android Extensions plugin (removed in Kotlin 1.8) generated for
// res/layout/activity_post_dynamic.xml: each view with an id, found by that id and typed by its tag.

package kotlinx.android.synthetic.main.activity_post_dynamic

import com.duowan.sydedex.R

val android.app.Activity.layout_bottom_operations: android.view.View
    get() = findViewById<android.view.View>(R.id.layout_bottom_operations)

val androidx.fragment.app.Fragment.layout_bottom_operations: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.layout_bottom_operations)

val android.app.Dialog.layout_bottom_operations: android.view.View
    get() = findViewById<android.view.View>(R.id.layout_bottom_operations)

val android.app.Activity.btn_publish: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.btn_publish)

val androidx.fragment.app.Fragment.btn_publish: android.widget.ScrollView
    get() = requireView().findViewById<android.widget.ScrollView>(R.id.btn_publish)

val android.app.Dialog.btn_publish: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.btn_publish)

val android.app.Activity.edit_scroll_view: com.yy.mobile.ui.widget.MentionEditText
    get() = findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.edit_scroll_view)

val androidx.fragment.app.Fragment.edit_scroll_view: com.yy.mobile.ui.widget.MentionEditText
    get() = requireView().findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.edit_scroll_view)

val android.app.Dialog.edit_scroll_view: com.yy.mobile.ui.widget.MentionEditText
    get() = findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.edit_scroll_view)

val android.app.Activity.edit_view: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.edit_view)

val androidx.fragment.app.Fragment.edit_view: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.edit_view)

val android.app.Dialog.edit_view: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.edit_view)

val android.app.Activity.video_layout: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.video_layout)

val androidx.fragment.app.Fragment.video_layout: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = requireView().findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.video_layout)

val android.app.Dialog.video_layout: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.video_layout)

val android.app.Activity.layout_img_container: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_img_container)

val androidx.fragment.app.Fragment.layout_img_container: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.layout_img_container)

val android.app.Dialog.layout_img_container: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_img_container)

val android.app.Activity.imgRecyclerView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.imgRecyclerView)

val androidx.fragment.app.Fragment.imgRecyclerView: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.imgRecyclerView)

val android.app.Dialog.imgRecyclerView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.imgRecyclerView)

val android.app.Activity.layout_emotion: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.layout_emotion)

val androidx.fragment.app.Fragment.layout_emotion: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.layout_emotion)

val android.app.Dialog.layout_emotion: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.layout_emotion)

val android.app.Activity.iv_change_cover: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.iv_change_cover)

val androidx.fragment.app.Fragment.iv_change_cover: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.iv_change_cover)

val android.app.Dialog.iv_change_cover: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.iv_change_cover)

val android.app.Activity.rl_link: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.rl_link)

val androidx.fragment.app.Fragment.rl_link: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.rl_link)

val android.app.Dialog.rl_link: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.rl_link)

val android.app.Activity.iv_link_pic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.iv_link_pic)

val androidx.fragment.app.Fragment.iv_link_pic: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.iv_link_pic)

val android.app.Dialog.iv_link_pic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.iv_link_pic)

val android.app.Activity.tv_link_title: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_link_title)

val androidx.fragment.app.Fragment.tv_link_title: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.tv_link_title)

val android.app.Dialog.tv_link_title: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_link_title)

val android.app.Activity.layout_tool: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.layout_tool)

val androidx.fragment.app.Fragment.layout_tool: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.layout_tool)

val android.app.Dialog.layout_tool: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.layout_tool)

val android.app.Activity.tv_dynamic_topic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_topic)

val androidx.fragment.app.Fragment.tv_dynamic_topic: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_dynamic_topic)

val android.app.Dialog.tv_dynamic_topic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_topic)

val android.app.Activity.tv_dynamic_mention: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_dynamic_mention)

val androidx.fragment.app.Fragment.tv_dynamic_mention: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_dynamic_mention)

val android.app.Dialog.tv_dynamic_mention: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_dynamic_mention)

val android.app.Activity.tv_dynamic_emotion: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_emotion)

val androidx.fragment.app.Fragment.tv_dynamic_emotion: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_dynamic_emotion)

val android.app.Dialog.tv_dynamic_emotion: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_emotion)

val android.app.Activity.tv_dynamic_img: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_img)

val androidx.fragment.app.Fragment.tv_dynamic_img: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_dynamic_img)

val android.app.Dialog.tv_dynamic_img: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_dynamic_img)

val android.app.Activity.tv_number: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.tv_number)

val androidx.fragment.app.Fragment.tv_number: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.tv_number)

val android.app.Dialog.tv_number: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.tv_number)

val android.app.Activity.tv_dynamic_tip: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_dynamic_tip)

val androidx.fragment.app.Fragment.tv_dynamic_tip: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_dynamic_tip)

val android.app.Dialog.tv_dynamic_tip: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_dynamic_tip)

val android.app.Activity.layout_wx: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_wx)

val androidx.fragment.app.Fragment.layout_wx: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.layout_wx)

val android.app.Dialog.layout_wx: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_wx)

val android.app.Activity.tv_wx_title: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_wx_title)

val androidx.fragment.app.Fragment.tv_wx_title: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.tv_wx_title)

val android.app.Dialog.tv_wx_title: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.tv_wx_title)

val android.app.Activity.layout_at_you_from: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_at_you_from)

val androidx.fragment.app.Fragment.layout_at_you_from: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.layout_at_you_from)

val android.app.Dialog.layout_at_you_from: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_at_you_from)

val android.app.Activity.tv_at_you_from: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_at_you_from)

val androidx.fragment.app.Fragment.tv_at_you_from: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.tv_at_you_from)

val android.app.Dialog.tv_at_you_from: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_at_you_from)

val android.app.Activity.layout_audio_player: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.layout_audio_player)

val androidx.fragment.app.Fragment.layout_audio_player: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.layout_audio_player)

val android.app.Dialog.layout_audio_player: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.layout_audio_player)

val android.app.Activity.iv_play_status: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.iv_play_status)

val androidx.fragment.app.Fragment.iv_play_status: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.iv_play_status)

val android.app.Dialog.iv_play_status: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.iv_play_status)

val android.app.Activity.tv_audio_duration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_audio_duration)

val androidx.fragment.app.Fragment.tv_audio_duration: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_audio_duration)

val android.app.Dialog.tv_audio_duration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_audio_duration)

val android.app.Activity.sv_anim: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.sv_anim)

val androidx.fragment.app.Fragment.sv_anim: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.sv_anim)

val android.app.Dialog.sv_anim: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.sv_anim)

val android.app.Activity.tv_at_card_topic: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_at_card_topic)

val androidx.fragment.app.Fragment.tv_at_card_topic: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.tv_at_card_topic)

val android.app.Dialog.tv_at_card_topic: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.tv_at_card_topic)

val android.app.Activity.btn_delete: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.btn_delete)

val androidx.fragment.app.Fragment.btn_delete: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.btn_delete)

val android.app.Dialog.btn_delete: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.btn_delete)

val android.app.Activity.btn_restart: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.btn_restart)

val androidx.fragment.app.Fragment.btn_restart: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.btn_restart)

val android.app.Dialog.btn_restart: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.btn_restart)

val android.app.Activity.triangle: android.view.View
    get() = findViewById<android.view.View>(R.id.triangle)

val androidx.fragment.app.Fragment.triangle: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.triangle)

val android.app.Dialog.triangle: android.view.View
    get() = findViewById<android.view.View>(R.id.triangle)

val android.app.Activity.tv_on_top: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_on_top)

val androidx.fragment.app.Fragment.tv_on_top: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_on_top)

val android.app.Dialog.tv_on_top: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_on_top)

val android.app.Activity.layout_tips: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_tips)

val androidx.fragment.app.Fragment.layout_tips: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.layout_tips)

val android.app.Dialog.layout_tips: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.layout_tips)

val android.app.Activity.v_topics: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.v_topics)

val androidx.fragment.app.Fragment.v_topics: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.v_topics)

val android.app.Dialog.v_topics: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.v_topics)

val android.app.Activity.v_line: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.v_line)

val androidx.fragment.app.Fragment.v_line: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.v_line)

val android.app.Dialog.v_line: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.v_line)

val android.app.Activity.tv_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_tip)

val androidx.fragment.app.Fragment.tv_tip: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tv_tip)

val android.app.Dialog.tv_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_tip)

val android.app.Activity.audioDelete: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.audioDelete)

val androidx.fragment.app.Fragment.audioDelete: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.audioDelete)

val android.app.Dialog.audioDelete: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.audioDelete)

val android.app.Activity.btnAt: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnAt)

val androidx.fragment.app.Fragment.btnAt: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.btnAt)

val android.app.Dialog.btnAt: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnAt)

val android.app.Activity.btnCityClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnCityClose)

val androidx.fragment.app.Fragment.btnCityClose: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.btnCityClose)

val android.app.Dialog.btnCityClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnCityClose)

val android.app.Activity.btnExp: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnExp)

val androidx.fragment.app.Fragment.btnExp: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.btnExp)

val android.app.Dialog.btnExp: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnExp)

val android.app.Activity.btnPic: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnPic)

val androidx.fragment.app.Fragment.btnPic: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.btnPic)

val android.app.Dialog.btnPic: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnPic)

val android.app.Activity.btnRecord: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnRecord)

val androidx.fragment.app.Fragment.btnRecord: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.btnRecord)

val android.app.Dialog.btnRecord: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.btnRecord)

val android.app.Activity.btnReleaseDynamic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnReleaseDynamic)

val androidx.fragment.app.Fragment.btnReleaseDynamic: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.btnReleaseDynamic)

val android.app.Dialog.btnReleaseDynamic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnReleaseDynamic)

val android.app.Activity.btnSelectCity: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnSelectCity)

val androidx.fragment.app.Fragment.btnSelectCity: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.btnSelectCity)

val android.app.Dialog.btnSelectCity: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnSelectCity)

val android.app.Activity.controlLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.controlLayout)

val androidx.fragment.app.Fragment.controlLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.controlLayout)

val android.app.Dialog.controlLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.controlLayout)

val android.app.Activity.dynamicPhoto: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dynamicPhoto)

val androidx.fragment.app.Fragment.dynamicPhoto: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dynamicPhoto)

val android.app.Dialog.dynamicPhoto: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dynamicPhoto)

val android.app.Activity.dynamicPhotoLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.dynamicPhotoLayout)

val androidx.fragment.app.Fragment.dynamicPhotoLayout: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.dynamicPhotoLayout)

val android.app.Dialog.dynamicPhotoLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.dynamicPhotoLayout)

val android.app.Activity.editView: com.yy.mobile.ui.widget.MentionEditText
    get() = findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.editView)

val androidx.fragment.app.Fragment.editView: com.yy.mobile.ui.widget.MentionEditText
    get() = requireView().findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.editView)

val android.app.Dialog.editView: com.yy.mobile.ui.widget.MentionEditText
    get() = findViewById<com.yy.mobile.ui.widget.MentionEditText>(R.id.editView)

val android.app.Activity.editViewLayout: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.editViewLayout)

val androidx.fragment.app.Fragment.editViewLayout: android.widget.ScrollView
    get() = requireView().findViewById<android.widget.ScrollView>(R.id.editViewLayout)

val android.app.Dialog.editViewLayout: android.widget.ScrollView
    get() = findViewById<android.widget.ScrollView>(R.id.editViewLayout)

val android.app.Activity.emoticonLayout: android.view.View
    get() = findViewById<android.view.View>(R.id.emoticonLayout)

val androidx.fragment.app.Fragment.emoticonLayout: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.emoticonLayout)

val android.app.Dialog.emoticonLayout: android.view.View
    get() = findViewById<android.view.View>(R.id.emoticonLayout)

val android.app.Activity.momentAudioView: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.momentAudioView)

val androidx.fragment.app.Fragment.momentAudioView: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = requireView().findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.momentAudioView)

val android.app.Dialog.momentAudioView: com.yy.mobile.ui.home.moment.widgets.MomentAudioView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.MomentAudioView>(R.id.momentAudioView)

val android.app.Activity.photoTipLayout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.photoTipLayout)

val androidx.fragment.app.Fragment.photoTipLayout: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(R.id.photoTipLayout)

val android.app.Dialog.photoTipLayout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.photoTipLayout)

val android.app.Activity.recordLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.recordLayout)

val androidx.fragment.app.Fragment.recordLayout: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.recordLayout)

val android.app.Dialog.recordLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.recordLayout)

val android.app.Activity.selectCityLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.selectCityLayout)

val androidx.fragment.app.Fragment.selectCityLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.selectCityLayout)

val android.app.Dialog.selectCityLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.selectCityLayout)

val android.app.Activity.topicView: com.yy.mobile.ui.home.moment.widgets.TopicView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.TopicView>(R.id.topicView)

val androidx.fragment.app.Fragment.topicView: com.yy.mobile.ui.home.moment.widgets.TopicView
    get() = requireView().findViewById<com.yy.mobile.ui.home.moment.widgets.TopicView>(R.id.topicView)

val android.app.Dialog.topicView: com.yy.mobile.ui.home.moment.widgets.TopicView
    get() = findViewById<com.yy.mobile.ui.home.moment.widgets.TopicView>(R.id.topicView)

val android.app.Activity.tvCountTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvCountTips)

val androidx.fragment.app.Fragment.tvCountTips: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.tvCountTips)

val android.app.Dialog.tvCountTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvCountTips)

val android.app.Activity.photoTipClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.photoTipClose)

val androidx.fragment.app.Fragment.photoTipClose: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.photoTipClose)

val android.app.Dialog.photoTipClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.photoTipClose)

val android.app.Activity.btnFinish: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnFinish)

val androidx.fragment.app.Fragment.btnFinish: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.btnFinish)

val android.app.Dialog.btnFinish: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnFinish)

val android.app.Activity.btnSelectTopic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnSelectTopic)

val androidx.fragment.app.Fragment.btnSelectTopic: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.btnSelectTopic)

val android.app.Dialog.btnSelectTopic: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.btnSelectTopic)

val android.app.Activity.visibleSelect: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.visibleSelect)

val androidx.fragment.app.Fragment.visibleSelect: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.visibleSelect)

val android.app.Dialog.visibleSelect: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.visibleSelect)

val android.app.Activity.visibleLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.visibleLayout)

val androidx.fragment.app.Fragment.visibleLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.visibleLayout)

val android.app.Dialog.visibleLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.visibleLayout)

val android.app.Activity.rootView: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.rootView)

val androidx.fragment.app.Fragment.rootView: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(R.id.rootView)

val android.app.Dialog.rootView: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.rootView)
