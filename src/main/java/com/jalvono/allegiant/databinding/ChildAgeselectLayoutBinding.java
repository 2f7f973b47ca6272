/*
 * Abstract data-binding base for the child_ageselect_layout layout. It exposes two age dropdowns
 * with their number labels and two guidelines, and declares no layout variables. The bind and
 * inflate overloads end in the ViewDataBinding helpers with R.layout.child_ageselect_layout and
 * cast the result to this type. The public overloads first read DataBindingUtil's mapper.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.syvetra.algtskrcommon.views.DropdownAgeSelectView;

public abstract class ChildAgeselectLayoutBinding extends ViewDataBinding {

	public final DropdownAgeSelectView child1Age;
	public final TextView child1Num;
	public final DropdownAgeSelectView child2Age;
	public final TextView child2Num;
	public final Guideline guidelineleft;
	public final Guideline guidelineright;

	/**
	 * Stores the views a subclass resolved from the layout; localFieldCount is passed straight to
	 * ViewDataBinding.
	 */
	public ChildAgeselectLayoutBinding(Object _bindingComponent, View _root, int localFieldCount,
		DropdownAgeSelectView child1Age, TextView child1Num, DropdownAgeSelectView child2Age, TextView child2Num,
		Guideline guidelineleft, Guideline guidelineright) {
		super(_bindingComponent, _root, localFieldCount);
		this.child1Age = child1Age;
		this.child1Num = child1Num;
		this.child2Age = child2Age;
		this.child2Num = child2Num;
		this.guidelineleft = guidelineleft;
		this.guidelineright = guidelineright;
	}

	public static ChildAgeselectLayoutBinding bind(View view) {
		// reading the mapper makes sure DataBindingUtil is initialized
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// A null binding component goes to the deprecated overload below.
		return bind(view, null);
	}

	public static ChildAgeselectLayoutBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Resolves to inflate(LayoutInflater, Object), so the layout is inflated with no parent
		// and not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	public static ChildAgeselectLayoutBinding bind(View view, Object bindingComponent) {
		return (ChildAgeselectLayoutBinding) bind(bindingComponent, view, R.layout.child_ageselect_layout);
	}

	public static ChildAgeselectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Same mapper read as bind(View), then delegation with a null binding component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static ChildAgeselectLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return (ChildAgeselectLayoutBinding) inflateInternal(inflater, R.layout.child_ageselect_layout, null, false,
			bindingComponent);
	}

	@Deprecated
	public static ChildAgeselectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
		boolean attachToRoot, Object bindingComponent) {
		// root supplies layout parameters and attachToRoot decides whether the inflated layout is
		// added to it; the cast relies on the helper returning this binding type for the layout.
		return (ChildAgeselectLayoutBinding) inflateInternal(inflater, R.layout.child_ageselect_layout, root, attachToRoot,
			bindingComponent);
	}
}
