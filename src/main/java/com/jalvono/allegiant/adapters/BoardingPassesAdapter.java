/*
 * Pages through boarding passes, one fragment per pass, each titled with the traveler's name. Each
 * fragment also gets the confirmation code and any special service requests linked to its pass.
 * The pass list drives the count, titles and items, while the request list is searched by pass id
 * each time a page is created. Pager state is not saved, and exceptions while finishing updates or
 * destroying pages are logged instead of thrown.
 */
package com.jalvono.allegiant.adapters;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;
import com.jalvono.allegiant.modules.checkin.fragment.BoardingPassFragment;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import java.util.Collection;
import java.util.List;

public class BoardingPassesAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mFragmentManager;
    private List<BoardingPass> boardingPassList;
    private String confirmationCode;
    private List<Ssr_BoardingPass> ssrBoardingPasses;

    /**
     * Returning null keeps no fragment state for the pager, so pages are rebuilt from the lists
     * instead of being restored.
     */
    @Override
    public Parcelable saveState() {
        // Page state is not kept
        return null;
    }

    /**
     * The lists are stored as given and read again on each getCount and getItem call, so neither
     * may be null.
     */
    public BoardingPassesAdapter(FragmentManager mFragmentManager, List<BoardingPass> boardingPassList, String confirmationCode, List<Ssr_BoardingPass> ssrBoardingPasses) {
        super(mFragmentManager);
        this.mFragmentManager = mFragmentManager;
        this.boardingPassList = boardingPassList;
        this.confirmationCode = confirmationCode;
        this.ssrBoardingPasses = ssrBoardingPasses;
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        try {
            // A NullPointerException or IllegalStateException from the base update is logged and
            // swallowed so the pager keeps running.
            super.finishUpdate(viewGroup);
        } catch (NullPointerException | IllegalStateException e) {
            CrashLoggingHelper.logHandledException(e);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            super.destroyItem(container, position, object);
            // Run a further transaction for the page on the fragment's own manager
            FragmentManager fragmentManager = ((Fragment) object).getFragmentManager();
            // The removal is committed with commit, not commitNow, so it runs later on that
            // manager's queue; an IllegalStateException from this step or the base call is only
            // logged.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove((Fragment) object);
            transaction.commit();
        } catch (IllegalStateException e) {
            CrashLoggingHelper.logHandledException(e);
        }
    }

    @Override
    public int getCount() {
        // One page per boarding pass.
        return this.boardingPassList.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The pass's tab names its traveler.
        BoardingPass boardingPass = this.boardingPassList.get(i);
        return boardingPass.getFirstName() + " " + boardingPass.getLastName();
    }

    @Override
    public Fragment getItem(int i) {
        // Every request entry is checked, and the last one whose pass id equals this page's id
        // wins; with no match, the fragment gets a null collection.
        Collection<SpecialServiceRequest> collection = null;
        for (Ssr_BoardingPass next : this.ssrBoardingPasses) {
            if (next.getBoardingPass().getId().equals(this.boardingPassList.get(i).getId())) {
                collection = next.getSsr();
            }
        }
        return BoardingPassFragment.newInstance(this.boardingPassList.get(i), this.confirmationCode, collection);
    }
}
