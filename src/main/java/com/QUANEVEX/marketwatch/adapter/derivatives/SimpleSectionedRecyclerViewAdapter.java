/*
 * Wraps a base adapter and inserts section header rows at base positions given by Section objects.
 * The same wrapper also acts as a sticky-headers adapter. Every call converts between sectioned
 * positions (headers included) and base positions. Base view types are shifted up by one so that
 * type 0 is kept for headers. An observer on the base adapter refreshes the whole list on any
 * change, and it hides every row, headers included, while the base adapter is empty.
 */
package com.QUANEVEX.marketwatch.adapter.derivatives;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.Constants;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Arrays;
import java.util.Comparator;

public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter {

	private final Context mContext;
	/**
	 * Sections are keyed by sectionedPosition. setSections appends them in ascending order, so
	 * index order matches position order, which the mapping loops rely on.
	 */
	private SparseArray<Section> mSections = new SparseArray<>();
	private RecyclerView.Adapter mBaseAdapter;
	private int mSectionResourceId = R.layout.section;
	private int mTextResourceId;

	private static final int SECTION_TYPE = 0;

	/**
	 * When this is false, getItemCount reports 0.
	 */
	private boolean mValid = true;

	public SimpleSectionedRecyclerViewAdapter(Context context, int textResourceId, RecyclerView.Adapter baseAdapter) {

		mTextResourceId = textResourceId;
		mBaseAdapter = baseAdapter;
		mContext = context;

		// Even a one-item change triggers a full refresh, because inserts and removals in the base
		// list move header positions, and these callbacks do not update mSections.
		mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				mValid = mBaseAdapter.getItemCount() > 0;
				notifyDataSetChanged();
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				mValid = mBaseAdapter.getItemCount() > 0;
				notifyDataSetChanged();
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				mValid = mBaseAdapter.getItemCount() > 0;
				notifyDataSetChanged();
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				mValid = mBaseAdapter.getItemCount() > 0;
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == SECTION_TYPE) {
			final View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
			return new SectionViewHolder(view, mTextResourceId);
		} else {
			// The 1 added in getItemViewType is removed here, so the base adapter gets back its
			// own view types.
			return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder sectionViewHolder, int position) {
		// Header rows are not bound here; their text is only set through onBindHeaderViewHolder.
		if (!isSectionHeaderPosition(position)) {
			mBaseAdapter.onBindViewHolder(sectionViewHolder, sectionedPositionToPosition(position));
		}
	}

	@Override
	public int getItemViewType(int position) {
		return isSectionHeaderPosition(position)
				? SECTION_TYPE
				: mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
	}

	/**
	 * The caller's array is sorted in place. Each firstPosition must be a base position.
	 */
	public void setSections(Section[] sections) {
		mSections.clear();

		Arrays.sort(sections, new Comparator<Section>() {
			@Override
			public int compare(Section o, Section o1) {
				return (o.firstPosition == o1.firstPosition)
						? 0
						: ((o.firstPosition < o1.firstPosition) ? -1 : 1);
			}
		});

		// Each header shifts every later one down by one. Sections at 0 and 3 get sectioned
		// positions 0 and 4.
		int offset = 0; // offset positions for the headers we're adding
		for (Section section : sections) {
			section.sectionedPosition = section.firstPosition + offset;
			mSections.append(section.sectionedPosition, section);
			++offset;
		}

		notifyDataSetChanged();
	}

	/**
	 * Counts the sections whose firstPosition is at or before the position. With sections at 0 and
	 * 3, base position 3 becomes 3+2=5.
	 */
	public int positionToSectionedPosition(int position) {
		int offset = 0;
		for (int i = 0; i < mSections.size(); i++) {
			if (mSections.valueAt(i).firstPosition > position) {
				break;
			}
			++offset;
		}
		return position + offset;
	}

	/**
	 * Subtracts one for each header at or before the position. With headers at 0 and 4, sectioned
	 * position 5 becomes 5-2=3, the reverse of the example above.
	 */
	private int sectionedPositionToPosition(int sectionedPosition) {
		if (isSectionHeaderPosition(sectionedPosition)) {
			return RecyclerView.NO_POSITION;
		}

		int offset = 0;
		for (int i = 0; i < mSections.size(); i++) {
			if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
				break;
			}
			--offset;
		}
		return sectionedPosition + offset;
	}

	private boolean isSectionHeaderPosition(int position) {
		return mSections.get(position) != null;
	}

	@Override
	public long getItemId(int position) {
		// Header ids count down from Integer.MAX_VALUE by header index (the second header gets
		// MAX_VALUE-1). They stay distinct from base ids only while base ids stay below that
		// range.
		return isSectionHeaderPosition(position)
				? Integer.MAX_VALUE - mSections.indexOfKey(position)
				: mBaseAdapter.getItemId(sectionedPositionToPosition(position));
	}

	@Override
	public int getItemCount() {
		return (mValid ? mBaseAdapter.getItemCount() + mSections.size() : 0);
	}

	@Override
	public long getHeaderId(int position) {
		// Walks back to the nearest header and uses its sectioned position as the id, so every row
		// under one header shares it. With headers at 0 and 4, position 6 gets 4, and a row before
		// any header gets 0.
		while (!isSectionHeaderPosition(position)) if (--position < 0) {
			position = 0;    // Move back until we find a header.
			break;
		}
		return position;

	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		// Sticky headers use the sectiontwo layout, unlike the inline header rows.
		final View view = LayoutInflater.from(mContext).inflate(R.layout.sectiontwo, parent, false);
		return new SectionViewHolder(view, mTextResourceId);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Only header positions get text. Gravity is switched to END for Arabic, based on the
		// global Constants.languageCheck, and it is not reset for other languages.
		if (isSectionHeaderPosition(position)) {
			if (Constants.languageCheck.equals("ar")) {
				((SectionViewHolder) holder).rl.setGravity(Gravity.END);
				((SectionViewHolder) holder).title.setGravity(Gravity.END);
			}
			((SectionViewHolder) holder).title.setText(mSections.get(position).title + " ");
		}
	}

	public static class SectionViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public RelativeLayout rl;

		public SectionViewHolder(View view, int mTextResourceid) {
			super(view);
			title = (TextView) view.findViewById(mTextResourceid);
			rl = (RelativeLayout) view.findViewById(R.id.rl);
		}
	}

	/**
	 * firstPosition is a base-adapter position. sectionedPosition is filled in only by
	 * setSections.
	 */
	public static class Section {
		int firstPosition;
		int sectionedPosition;
		String title;

		public Section(int firstPosition, String title) {
			this.firstPosition = firstPosition;
			this.title = title;
		}

		public String getTitle() {
			return title;
		}
	}
}
