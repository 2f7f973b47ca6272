/*
 * Supplies a filterable list of strings for a suggestion drop-down. The constructor keeps the
 * given list as items, which ArrayAdapter also uses as its backing list, and copies it into
 * tempItems. nameFilter matches the typed text against that fixed copy, and publishResults
 * replaces the adapter contents with the matches. Because clear and addAll act on the shared list,
 * items shrinks to the latest matches while tempItems keeps every original entry for the next
 * search.
 */
package com.jalvono.allegiant.modules.flightstatus.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

	public class AutoSuggestAdapter extends ArrayAdapter<String> {
	    private List<String> items, tempItems, suggestions;
	    private Context context;
	    private int resource;

	    public AutoSuggestAdapter(Context context, int resource, List<String> items) {
	        super(context, resource, 0, items);
	        this.context = context;
	        this.resource = resource;
	        this.items = items;
	        // Without this copy, a filter that narrowed the list would lose the dropped entries,
	        // and a later, broader query could not bring them back.
	        tempItems = new ArrayList<String>(items);
	        suggestions = new ArrayList<String>();
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // Inflates a row only when no recycled view is offered; otherwise it reuses
	        // convertView.
	        if (convertView == null) {
	            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            convertView = inflater.inflate(resource, parent, false);
	        }
	        // items is the same list that publishResults rewrites, so a position here indexes the
	        // current matches.
	        String text = items.get(position);
	        if(text!=null ){
	            // Text is set only when the inflated layout's root is itself a TextView; any other
	            // root is returned as inflated.
	            if (convertView instanceof TextView) {
	                ((TextView) convertView).setText(text);
	            }
	        };
	        
	        return convertView;
	    }

	    @Override
	    public Filter getFilter() {
	        return nameFilter;
	    }

	    Filter nameFilter = new Filter() {
	        @Override
	        public CharSequence convertResultToString(Object resultValue) {
	            return (String) resultValue;
	        }

	        @Override
	        public FilterResults performFiltering(CharSequence constraint) {
	            if (constraint != null) {
	                List<String> suggestions = new ArrayList<String>();
	                for (String airLine : tempItems) {
						// Case-insensitive substring test: typing "or" matches both "Orlando" and
						// "Portland".
						if (airLine.toLowerCase().contains(constraint.toString().toLowerCase())) {
	                        suggestions.add(airLine);
	                    }
	                }
	                FilterResults filterResults = new FilterResults();
	                filterResults.values = suggestions;
	                filterResults.count = suggestions.size();
	                return filterResults;
	            } else {
	                // A null constraint gives an empty result with count 0, so publishResults
	                // leaves the current list untouched.
	                return new FilterResults();
	            }
	        }

	        @Override
	        public void publishResults(CharSequence constraint, FilterResults results) {
				ArrayList<String> filterList = (ArrayList<String>) results.values;
	            // With zero matches the previous list stays visible rather than being emptied.
	            if (results.count > 0) {
	                clear();
	                addAll(filterList);
	                notifyDataSetChanged();
	            }
	        }
	    };
		
}
