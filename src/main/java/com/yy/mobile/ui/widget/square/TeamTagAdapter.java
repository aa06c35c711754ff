/*
 * Shows team games as a list of selectable tags that always ends with a shared "more" tag, and
 * reports selection changes to an OnClickItemListener. updateDataSource rebuilds the tag list from
 * a game list, keeps the current selection, and selects the first game if nothing is selected yet.
 * A tag click runs through ClickEventHook and then reaches updateSelected, which either forwards
 * the "more" tag or selects a game. A game that is not in the list is inserted just before the
 * "more" tag, replacing any earlier such insertion, and the selected tag is drawn with its own
 * background and a highlighted name.
 */
package com.yy.mobile.ui.widget.square;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.piazza.bean.TeamGameInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamTagAdapter extends RecyclerView.Adapter<TeamTagAdapter.TagViewHolder> implements
		View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	/**
	 * Colours the whole name of the selected tag in getTagName.
	 */
	public ForegroundColorSpan hlSpan = new ForegroundColorSpan(Color.parseColor("#fac200"));

	public interface OnClickItemListener {
		void onClick(@NonNull TeamGameInfo game);
	}

	public OnClickItemListener mListener;
	public List<TeamTag> mTags;
	/**
	 * Null until something is selected; when null, rendering and getSelected treat position 0 as
	 * the selection.
	 */
	public TeamTag mSelectedGame;

	static {
		ajc$preClinit();
	}

	/**
	 * The list starts with only the "more" tag, so getItemCount() is 1 until games arrive;
	 * updateDataSource and updateSelected read a count above 1 as "real games are present".
	 */
	public TeamTagAdapter(OnClickItemListener listener) {
		mListener = listener;
		mTags = new ArrayList<>(1);
		mTags.add(TeamTag.DEFAULT);
	}

	// static join point describing the execution of onClick(View)
	public static void ajc$preClinit() {
		Factory factory = new Factory("TeamTagAdapter.java", TeamTagAdapter.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.square.TeamTagAdapter", "android.view.View", "v", "",
				"void"), 152);
	}

	/**
	 * Returns 0 when nothing is selected or the selected tag is no longer in the list, so callers
	 * always get a valid position while the list is non-empty.
	 */
	private int findSelectedPos() {
		int index = 0;
		if(mSelectedGame != null) {
			index = mTags.indexOf(mSelectedGame);
		}
		return index == -1 ? 0 : index;
	}

	@Nullable
	private TeamTag getItem(int position) {
		if(position >= 0 && position < getItemCount()) {
			return mTags.get(position);
		}
		return null;
	}


	/**
	 * Every game is wrapped as a non-other tag; a null collection gives an empty list that the
	 * caller can still append to.
	 */
	@NonNull
	private List<TeamTag> getSnapshot(Collection<TeamGameInfo> gamesList) {
		if(gamesList == null) {
			return new ArrayList<>(0);
		}

		List<TeamTag> snapshots = new ArrayList<>(gamesList.size());
		for(TeamGameInfo teamGameInfo : gamesList) {
			snapshots.add(new TeamTag(teamGameInfo));
		}
		return snapshots;
	}

	/**
	 * A tag counts as selected only if its id is non-empty and equals the selected id, so the
	 * "more" tag, whose id is null, is never drawn as selected.
	 */
	@DrawableRes
	private int getTagBg(int position, @NonNull TeamTag selected) {
		TeamTag item = getItem(position);
		if(selected == null && position == 0) {
			selected = item;	//default select the first item
		}
		if(item != null && !TextUtils.isEmpty(item.getId()) && selected != null && item.getId().equals(selected.getId()) ) {
			return R.drawable.bg_team_tag_selected;
		}
		return R.drawable.bg_team_tag_unselected;
	}

	private CharSequence getTagName(int position, @NonNull TeamTag selected) {
		TeamTag item = getItem(position);
		if(selected == null && position == 0) {
			selected = item;	//default select the first item
		}
		if(item != null) {
			if(!TextUtils.isEmpty(item.getId()) && selected != null && item.getId().equals(selected.getId())) {
				SpannableString spanName = new SpannableString(item.getName());
				spanName.setSpan(hlSpan, 0, spanName.length(), 0);
				return spanName;
			}
			return item.getName();
		}
		return "";
	}

	/**
	 * Tags compare by game only, so this looks up the stored tag to read its flag; a game not in
	 * the list counts as other.
	 */
	private boolean isOtherTag(@NonNull TeamGameInfo teamGameInfo) {
		int index = mTags.indexOf(new TeamTag(teamGameInfo));
		if(index != -1) {
			TeamTag tag = mTags.get(index);
			if(tag != null) {
				return tag.isOther;
			}
		}
		return true;
	}

	@Override
	public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_tag_item, parent, false);
		return new TagViewHolder(v);
	}

	@Override
	public void onBindViewHolder(TagViewHolder holder, int position) {
		// All three views depend on mSelectedGame, so a selection change must be followed by a
		// notify call for the affected positions.
		holder.mTagTv.setText(getTagName(position, mSelectedGame));
		holder.mTagTv.setBackgroundResource(getTagBg(position, mSelectedGame));
		holder.mTagTv.setTag(getItem(position));
		holder.mTagTv.setOnClickListener(this);
	}

	@Override
	public int getItemCount() {
		return FP.size(mTags);
	}

	public static final void onClick_aroundBody0(TeamTagAdapter adapter, View view, JoinPoint point) {
		// Acts only on views whose tag was set to a TeamTag in onBindViewHolder.
		if(view.getTag() != null && view.getTag() instanceof TeamTag)
			adapter.updateSelected(((TeamTag)view.getTag()).game);
	}

	// the click is passed through ClickEventHook, which decides whether the body runs
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
		ClickEventHook hook = ClickEventHook.aspectOf();
		// The order this, view, point must match the indices that AjcClosure1.run reads.
		Object[] state = {this, view, point};
		hook.clickFilterHook(view, new AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Example: games [A, B] with C selected and not among them gives [A, B, C, more]. The "more"
	 * tag is appended last so that it stays at the end.
	 */
	public void updateDataSource(List<TeamGameInfo> gamesList) {
		mTags = getSnapshot(gamesList);
		if (mSelectedGame != null && !mTags.contains(mSelectedGame)) {
			mTags.add(mSelectedGame);
		}
		mTags.add(TeamTag.DEFAULT);
		notifyDataSetChanged();
		// A count above 1 means at least one game precedes the "more" tag; the listener hears
		// about the automatic selection of the first game.
		if(mSelectedGame == null && getItemCount() > 1) {
			mSelectedGame = getItem(0);
			if(mSelectedGame != null && mListener != null)
				mListener.onClick(mSelectedGame.game);
		}

	}

	@Nullable
	public TeamGameInfo getSelected() {
		if(mSelectedGame != null)
			return mSelectedGame.game;
		else {
			// With only the "more" tag present, its id is null, so this returns null.
			TeamTag tag = getItem(0);
			if(tag != null && tag.getId() != null)
				return tag.game;
		}
		return null;
	}
	public void updateSelected(@NonNull final TeamGameInfo newSelectedGame) {
		// Only the "more" game has a null id here; it is passed to the listener without changing
		// the selection.
		if(newSelectedGame.gameId == null) {	//click on more
			if(mListener != null) {
				mListener.onClick(newSelectedGame);
			}
		} else {
			// The other flag is copied from the stored tag when the game is already listed, and
			// set to true when it is not.
			TeamTag newSelectedTag = new TeamTag(newSelectedGame, isOtherTag(newSelectedGame));
			int index = mTags != null ? mTags.indexOf(newSelectedTag) : -1;
			if (index == -1) {	//new item, insert the item into array list
				// Example: [A, B, X(other), more] with Y chosen removes X, giving [A, B, more],
				// then inserts Y at count - 1 = 2, giving [A, B, Y, more]. With only the "more"
				// tag present, nothing is inserted, but Y still becomes selected below.
				if(getItemCount() > 1) {	//the default tag has been inserted
					int oldPos = getOtherItemIndex();
					if(oldPos != -1) {
						mTags.remove(oldPos);	//remove the old 'Other Item'
					}
					mTags.add(getItemCount() - 1, newSelectedTag);
					notifyDataSetChanged();
				}
			} else {	//old item to be selected
				// Redraws both the old and the new position so their background and name styling
				// swap.
				int selectedPos = findSelectedPos();
				if(selectedPos != index) {
					notifyItemChanged(selectedPos);
					notifyItemChanged(index);
				}
			}

			// The listener fires only on a real change, so re-clicking the selected tag is silent.
			if(!newSelectedTag.equals(mSelectedGame)) {
				mSelectedGame = newSelectedTag;
				if(mListener != null) {
					mListener.onClick(newSelectedTag.game);
				}
			}
		}
	}

	private int getOtherItemIndex() {
		for(int i = 0, itemCount = getItemCount(); i < itemCount; i++) {
			TeamTag tag = getItem(i);
			if(tag != null && tag.isOther) {
				return i;
			}
		}
		return -1;
	}

	static final class TagViewHolder extends RecyclerView.ViewHolder {
		public final TextView mTagTv;
		public TagViewHolder(View itemView) {
			super(itemView);
			mTagTv = (TextView)itemView.findViewById(R.id.tv_tag);
		}
	}

	/**
	 * Its null gameId is what updateSelected and the selection checks use to recognise the "more"
	 * entry.
	 */
	private static final class MoreTeamGame extends TeamGameInfo {
		public static final String GAME_NAME = "更多";
		public static final TeamGameInfo DEFAULT = new MoreTeamGame();

		public MoreTeamGame() {
			super(GAME_NAME, null, null, null);
		}
	}

	/**
	 * Pairs a game with whether it was inserted from outside the data source; equals and hashCode
	 * use only the game, so isOther never affects indexOf or contains.
	 */
	private static final class TeamTag{
		public static final TeamTag DEFAULT = new TeamTag(new MoreTeamGame());
		public final TeamGameInfo game;
		public final boolean isOther;

		public TeamTag(@NonNull TeamGameInfo teamGameInfo) {
			this(teamGameInfo, false);
		}

		public TeamTag(@NonNull TeamGameInfo teamGameInfo, boolean isOther) {
			this.game = teamGameInfo;
			this.isOther = isOther;
		}

		public String getId() {
			return this.game.gameId;
		}

		public String getName() {
			return this.game.gameName;
		}

		@Override
		public int hashCode() {
			return game != null ? game.hashCode() : 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			TeamTag tag = (TeamTag) o;

			return game != null ? game.equals(tag.game) : tag.game == null;
		}
	}

	public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
		public int spanCount;
		public int spacingX;
		public int spacingY;
		public boolean includeEdge;

		public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
			this.spanCount = spanCount;
			this.spacingX = spacing;
			this.spacingY = spacing;
			this.includeEdge = includeEdge;
		}

		public GridSpacingItemDecoration(int spanCount, int spacingX, int spacingY, boolean includeEdge) {
			this.spanCount = spanCount;
			this.spacingX = spacingX;
			this.spacingY = spacingY;
			this.includeEdge = includeEdge;
		}

		/**
		 * Spacing is split so that every column gets the same total width. Example with
		 * includeEdge, 3 columns and a spacing of 30: the left/right offsets are 30/10, 20/20 and
		 * 10/30, so each column takes 40 and every gap and edge gets 30. Without includeEdge they
		 * are 0/20, 10/10 and 20/0. Integer division may drop remainders.
		 */
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			int column = position % spanCount;

			if (includeEdge) {			//outRect = (left, top, right, bottom)
				outRect.left = spacingX - column * spacingX / spanCount;
				outRect.right = (column + 1) * spacingX / spanCount;

				// Only the first row gets top spacing with edges included; without edges, every
				// row except the first gets it.
				if (position < spanCount) {
					outRect.top = spacingY;
				}
				outRect.bottom = spacingY;
			} else {
				outRect.left = column * spacingX / spanCount;
				outRect.right = spacingX - (column + 1) * spacingX / spanCount;
				if (position >= spanCount) {
					outRect.top = spacingY;
				}
			}
		}
	}

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        /**
         * Unpacks the state array built in onClick and runs the click body, returning null because
         * that body is void.
         */
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            TeamTagAdapter.onClick_aroundBody0((TeamTagAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
