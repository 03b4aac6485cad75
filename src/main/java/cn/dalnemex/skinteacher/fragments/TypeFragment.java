/*
 * Menu of nine buttons, each opening ListActivity for one category. onActivityCreated makes this
 * fragment the click listener of all nine buttons. onClick picks a title, a numeric id and two
 * drawable ids for the pressed button and sends them as the extras "id", "name", "pic" and "img"
 * through ActivitySplitAnimationUtil.startActivity.
 */
package cn.dalnemex.skinteacher.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalnemex.skinteacher.ListActivity;
import cn.dalnemex.skinteacher.R;
import cn.dalnemex.skinteacher.utils.ActivitySplitAnimationUtil;

public class TypeFragment extends Fragment implements View.OnClickListener {

    /**
     * These are fields rather than locals, so values last between clicks. A view id matching no
     * case reuses the previous selection, or 0 and null before any click.
     */
    private String name;
    private int idd, pic, img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        // Without a root view the buttons get no listener and clicks do nothing.
        if (root != null) {
            root.findViewById(R.id.main_btn_part1).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part2).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part3).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part4).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part5).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part6).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part7).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part8).setOnClickListener(this);
            root.findViewById(R.id.main_btn_part9).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The same ListActivity target serves every button, and only the extras tell the
        // categories apart.
        Intent intent = new Intent(getActivity(), ListActivity.class);
        switch (view.getId()) {
            // The ids do not follow button order: part7 sends 143 and part8 sends 142. Keep each
            // id paired with its own button when editing.
            case R.id.main_btn_part1:
                name = getString(R.string.maintxt1);
                idd = 136;
                pic = R.drawable.part1;
                img = R.drawable.picture1;
                break;
            case R.id.main_btn_part2:
                name = getString(R.string.maintxt2);
                idd = 137;
                pic = R.drawable.part2;
                img = R.drawable.picture2;
                break;
            case R.id.main_btn_part3:
                name = getString(R.string.maintxt3);
                idd = 138;
                pic = R.drawable.part3;
                img = R.drawable.picture3;
                break;
            case R.id.main_btn_part4:
                name = getString(R.string.maintxt4);
                idd = 139;
                pic = R.drawable.part4;
                img = R.drawable.picture4;
                break;
            case R.id.main_btn_part5:
                name = getString(R.string.maintxt5);
                idd = 140;
                pic = R.drawable.part5;
                img = R.drawable.picture5;
                break;
            case R.id.main_btn_part6:
                name = getString(R.string.maintxt6);
                idd = 141;
                pic = R.drawable.part6;
                img = R.drawable.picture6;
                break;
            case R.id.main_btn_part7:
                name = getString(R.string.maintxt7);
                idd = 143;
                pic = R.drawable.part7;
                img = R.drawable.picture7;
                break;
            case R.id.main_btn_part8:
                name = getString(R.string.maintxt8);
                idd = 142;
                pic = R.drawable.part8;
                img = R.drawable.picture8;
                break;
            case R.id.main_btn_part9:
                name = getString(R.string.maintxt9);
                // part9 sends -1 instead of a category id like the others, so ListActivity gets a
                // value outside the 136 to 143 range.
                idd = -1;
                pic = R.drawable.part9;
                img = R.drawable.picture9;
                break;
        }
        // The extras are read after the switch, so all four keys are always present, holding
        // either the new values or the ones left from the last click.
        intent.putExtra("id", idd);
        intent.putExtra("name", name);
        intent.putExtra("pic", pic);
        intent.putExtra("img", img);
        // The launch goes through the helper with the current activity and the filled intent, not
        // through this fragment's own startActivity.
        ActivitySplitAnimationUtil.startActivity(getActivity(), intent);
    }

}
