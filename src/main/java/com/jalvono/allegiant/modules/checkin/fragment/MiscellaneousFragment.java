package com.jalvono.allegiant.modules.checkin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.custom.AcknowledgementExpandableListAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.commons.io.IOUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MiscellaneousFragment extends Fragment {
    private MainActivity activity;
    /**
     * Insertion-ordered, so groups appear in the order the licenses appear in the XML.
     */
    Map<String, List<String>> expandableListDetail;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;

    public static MiscellaneousFragment getInstance() {
        return new MiscellaneousFragment();
    }

    /**
     * Returns the text of the first descendant with the given tag. If that tag is missing or
     * empty, item(0) is null and a NullPointerException propagates to the catch in getData.
     */
    private static String getValue(String tagName, Element element) {
        NodeList nodeList = element.getElementsByTagName(tagName).item(0).getChildNodes();
        Node node = nodeList.item(0);
        return node.getNodeValue();
    }

    public Map<String, List<String>> getData(InputStream inputStream) {
        DocumentBuilder documentBuilder;
        Document document;
        Map<String, List<String>> mainDataMap = new LinkedHashMap<>();
        try {
            documentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            document = documentBuilder.parse(inputStream);
            // Normalizing merges adjacent text nodes, so the first child that getValue reads holds
            // the whole text.
            document.getDocumentElement().normalize();
            NodeList nodeList = document.getElementsByTagName("license");

            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) node;
                    String title = getValue("name", element);
                    List<String> subDataList = new ArrayList<>();
                    subDataList.add(getValue("copyright", element));
                    mainDataMap.put(title, subDataList);
                }
            }
        }
        catch (Exception ee) {
            ee.printStackTrace();
        }
        return mainDataMap;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.getFakeActionBar().setVisibility(View.VISIBLE);
        activity.getTitleText().setText("Miscellaneous");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getAllegiantApplication().getDefaultTracker().setScreenName("Miscellaneous");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_miscellaneous, container, false);
    }

    @Override
    public void onDestroyView() {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stream is fully consumed by getData before it is closed, and closeQuietly suppresses
        // any error from closing.
        InputStream inputStream = getResources().openRawResource(R.raw.generain_licenses);
        expandableListView = view.findViewById(R.id.expandData);
        expandableListDetail = getData(inputStream);
        IOUtils.closeQuietly(inputStream);
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());

        View footerView = LayoutInflater.from(activity).inflate(R.layout.licence, null);
        // The footer is added before setAdapter, because on older platform releases ListView
        // rejects footers added afterwards.
        expandableListView.addFooterView(footerView);

        expandableListAdapter = new AcknowledgementExpandableListAdapter(getContext(), expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
    }
}
