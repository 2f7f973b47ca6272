/*
 * Loads a Timeline from an AbstractDataSource and queues deletes and updates as background tasks.
 * The static canLoadInBackground flag is shared by every instance and is cleared while a
 * DeleteTask or UpdateTask writes. During that span buildTimeline returns null, which
 * DataLoader.deliverResult turns into a delayed retry. When each task finishes,
 * DatabaseTask.onPostExecute marks the content changed so the new data is loaded again.
 */
package com.jalvono.allegiant.cards.loaders;

import android.content.Context;

import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.models.Timeline;

public class TimelineLoader extends DataLoader<Timeline> {

	private AbstractDataSource dataSource;
	/**
	 * Static, so one write pauses loads in every TimelineLoader; volatile, so the write thread's
	 * changes are seen by the loading thread.
	 */
	static volatile boolean canLoadInBackground = true;

	public TimelineLoader(Context ctx, AbstractDataSource dataSource) {
		super(ctx);
		this.dataSource = dataSource;
	}

	public static AbstractDataSource getDataSource(TimelineLoader loader) {
		return loader.dataSource;
	}

	public void delete(Timeline obj) {
		new DeleteTask(this).execute(obj);
	}
	
	public void update(Timeline obj) {
		new UpdateTask(this).execute(obj);
	}
	
	@Override
	public Timeline buildTimeline() {
		if(!canLoadInBackground) {
			return null;
		} else {
			return dataSource.buildTimeline();
		}
	}
	
	public class DeleteTask extends DatabaseTask<Timeline,Void,Void> {

		public DeleteTask(TimelineLoader loader) {
			super(loader);
		}

		@Override
		public Void doInBackground(Timeline... params) {
			canLoadInBackground = false;
			// Only params[0] is written and further Timeline arguments are ignored; if
			// deleteTimeline throws, the flag stays false.
			getDataSource(TimelineLoader.this).deleteTimeline(params[0]);
			canLoadInBackground = true;
			return null;
		}
	}
	
	public class UpdateTask extends DatabaseTask<Timeline,Void,Void> {

		public UpdateTask(TimelineLoader loader) {
			super(loader);
		}

		@Override
		public Void doInBackground(Timeline... params) {
			canLoadInBackground = false;
			// Same flag handling as DeleteTask; if insertOrUpdateTimeline throws, the flag stays
			// false.
			getDataSource(TimelineLoader.this).insertOrUpdateTimeline(params[0]);
			canLoadInBackground = true;
			return null;
		}
		
	}

}
