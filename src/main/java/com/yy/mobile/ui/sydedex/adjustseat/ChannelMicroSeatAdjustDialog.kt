/*
 * Shows a bottom-anchored dialog in which the user identified by the uid argument can be moved to
 * another occupied mic seat. newInstance packs the avatar, source seat index and uid into the
 * fragment arguments, and onCreate reads them back. onCreateView builds nine seat entries, marks
 * the occupied ones, and binds them to a four-column grid. A tap on an occupied seat stores the
 * target in mToIndex through the adapter's listener. The move button then calls moveMicSeat, whose
 * subscription is kept in mDisposable until onDismiss disposes it.
 */
package com.yy.mobile.ui.sydedex.adjustseat

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment
import com.yy.mobile.framework.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.log.MLog
import com.garvato.business.template.ITemplateCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ChannelMicroSeatAdjustDialog : RxAppCompatDialogFragment() {
    companion object {
        const val TAG = "ChannelMicroSeatAdjustDialog"

        const val AVATAR_URL_KEY = "avatar"

        const val UID_KEY = "uid"

        const val SEAT_POSITION_KEY = "num"


        /**
         * Sets the number of grid entries: index 0 is labelled as the host seat and indexes 1 to 8
         * show their own number.
         */
        const val MAX_MIC_SEAT_NUM = 9

        /**
         * The values go into arguments rather than fields so that onCreate can read them back when
         * the framework recreates the fragment.
         */
        fun newInstance(avatarUrl: String, seatPosition: Int, uid: Long): ChannelMicroSeatAdjustDialog {
            val bundle = Bundle()
            bundle.putString(AVATAR_URL_KEY, avatarUrl)
            bundle.putInt(SEAT_POSITION_KEY, seatPosition)
            bundle.putLong(UID_KEY, uid)

            val fragment = ChannelMicroSeatAdjustDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mAdapter: MicSeatMoveListAdapter

    var mDisposable: Disposable? = null

    var userId: Long = 0

    var mAvatarUrl: String = ""
    /**
     * Doubles as an index into mMicMoveSeatInfos and the adapter positions, so seat numbers and
     * list positions must stay aligned.
     */
    var mFromIndex: Int = -1 //需要移动的用户的麦位位置
    /**
     * Stays -1 until an occupied seat is tapped, and the move button treats -1 as nothing chosen.
     */
    var mToIndex: Int = -1


    /**
     * The adapter keeps a reference to this same list, so selection flags the adapter changes are
     * changes to these objects.
     */
    private val mMicMoveSeatInfos by lazy {
        mutableListOf<MicSeatAdjustInfo>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BasicDialog)
        arguments?.let {
            mAvatarUrl = it.getString(AVATAR_URL_KEY, "")
            // A missing key yields -1, which no list position matches, so no seat shows the avatar
            // or is treated as the source.
            mFromIndex = it.getInt(SEAT_POSITION_KEY, -1)
            userId = it.getLong(UID_KEY, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setWindowAnimations(R.style.DialogStyle)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        //设置dialog位于底部，宽度撑满
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //取消移麦请求的订阅
        // Every close, including dismiss(), back and a tap outside, arrives here. Disposing a
        // pending move stops its callbacks from toasting or dismissing again after the dialog has
        // closed.
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_channel_micro_seat_adjust, container, false)

        mAdapter = MicSeatMoveListAdapter()
        MLog.info(TAG, "onCreateView: userId:$userId,fromIndex:$mFromIndex")

        view.findViewById<RecyclerView>(R.id.rv_mic_seat).apply {
            // Position 0 spans all four columns, so the host seat gets its own row and seats 1 to
            // 8 fill two rows of four.
            layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) {
                            4
                        } else {
                            1
                        }
                    }
                }
            }
            adapter = mAdapter
        }

        //添加数据
        initData()
        // getOrNull turns a -1 or out-of-range source index into a no-op instead of an exception.
        mMicMoveSeatInfos.getOrNull(mFromIndex)?.avatarUrl = mAvatarUrl
        mAdapter.setData(mMicMoveSeatInfos)
        mAdapter.mItemClickListener = object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                mToIndex = position
                MLog.info(TAG, "onItemClick: position:$position")
            }
        }
        view.findViewById<TextView>(R.id.tv_mic_seat_cancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_mic_seat_move).setOnClickListener {
            // Choosing nothing, or choosing the user's own seat, closes the dialog without sending
            // a request.
            if (mToIndex != -1 && mToIndex != mFromIndex) {
                MLog.info(TAG, "onCreateView: fromIndex:$mFromIndex,toIndex:$mToIndex")
                moveMicSeat()
            } else {
                dismiss()
            }
        }

        return view
    }

    fun initData() {
        // Appends to the list rather than replacing it, so it must run once before the list is
        // handed to the adapter.
        for (item in 0 until MAX_MIC_SEAT_NUM) {
            val des = if (item == 0) {
                //主持人固定在0号麦位
                "主持"
            } else {
                item.toString()
            }
            mMicMoveSeatInfos.add(MicSeatAdjustInfo(des))
        }

        //主持人 占用一个麦位，所以，最多实际能显示9
        val actualQueSize = Math.min(MAX_MIC_SEAT_NUM, CoreManager.getCore(ITemplateCore::class.java)
                .getCurrentChannelMicList().orEmpty().size)
        // Occupancy is taken from the count alone, filling seats from the front. For example, a
        // mic list of 5 marks seats 0 to 4 as occupied and shows 5 to 8 as disabled, while a null
        // list counts as 0.
        for (mq in 0 until actualQueSize) {
            mMicMoveSeatInfos[mq].apply {
                isOnMicSeat = true
            }
        }
    }


    /**
     * 移动麦位
     */
    fun moveMicSeat() {
        // Results are moved to the main thread because both callbacks show a toast and dismiss the
        // dialog. Success and failure alike close the dialog, and a null context only skips the
        // toast.
        mDisposable = MicSeatAdjustModel().moveMicResp(userId, mToIndex).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "moveMicSeat: suc")
                    context?.let { Toast.makeText(it, "已将用户移动至指定麦位", Toast.LENGTH_SHORT).show() }
                    dismiss()
                }, { e ->
                    MLog.error(TAG, "moveMicSeat err ", e)
                    context?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
                    dismiss()
                })
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


    /**
     * Declared inner so it can read mFromIndex and the fragment's context directly.
     */
    inner class MicSeatMoveListAdapter : RecyclerView.Adapter<MicSeatMoveListAdapter.ViewHolder>() {
        var mItemClickListener: OnItemClickListener? = null
        private var mDatas: List<MicSeatAdjustInfo> = emptyList()

        override fun getItemCount(): Int {
            return mDatas.size
        }

        fun setData(list: List<MicSeatAdjustInfo>) {
            this.mDatas = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_mic_seat_move, parent, false)
            return ViewHolder(view)
        }

        /**
         * Only the source seat loads an avatar image, and other seats keep whatever their layout
         * provides.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val info = mDatas[position]
            //加载要被操作人的图像
            if (position == mFromIndex) {
                ImageManager.instance().loadImage(context, info.avatarUrl, holder.avatarImageView,
                        R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online)
            }

            // The listener captures this bind's info and position, and rebinding through
            // notifyItemChanged replaces it.
            holder.avatarImageView.setOnClickListener {
                if (!info.isOnMicSeat) {
                    context?.let { Toast.makeText(it, "无法移动至空麦位", Toast.LENGTH_SHORT).show() }
                    return@setOnClickListener
                }
                // Reports the position before any selection check, so tapping the source seat also
                // sets mToIndex, which the move button then ignores.
                mItemClickListener?.onItemClick(position)

                //点击后，需要把之前选中的item取消选中
                mDatas.forEachIndexed { index, micSeatAdjustInfo ->
                    if (micSeatAdjustInfo.isSelected) {
                        micSeatAdjustInfo.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                //点中移动来源item
                if (mFromIndex == position) {
                    return@setOnClickListener
                }
                info.isSelected = true
                notifyItemChanged(position)
            }
            // The host label is text rather than a digit, so it is drawn at a smaller size than
            // the numbered seats.
            if (position == 0) {
                holder.seatNumTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                holder.seatNumTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            //文字背景图处理
            if (!info.isOnMicSeat) {
                holder.itemBackground.setBackgroundResource(R.drawable.bg_mic_seat_un_enable)
                holder.seatNumTextView.setTextColor(Color.parseColor("#DFDFDF"))
            } else {
                holder.itemBackground.setSelected(info.isSelected)
                holder.seatNumTextView.setTextColor(Color.parseColor("#666666"))
            }
            holder.seatNumTextView.text = info.seatDes

        }


        /**
         * Looks up the three views once per holder so that binding does not search the item layout
         * again.
         */
        inner class ViewHolder// 构造方法
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
            val avatarImageView: CircleImageView = itemView.findViewById(R.id.avater_image_view)
            val seatNumTextView: TextView = itemView.findViewById(R.id.seat_num_text_view)
            val itemBackground: View = itemView.findViewById(R.id.item_background)
        }
    }
}
