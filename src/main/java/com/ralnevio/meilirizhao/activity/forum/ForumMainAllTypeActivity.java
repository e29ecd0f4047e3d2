/*
 * Lists the forum categories from the application's cached home result, leaving out any whose id
 * is 0, and sends item clicks to a listener that holds this activity; setPutPost links a
 * post-selection dialog to a list position.
 */
package com.ralnevio.meilirizhao.activity.forum;

import android.widget.ListView;

import com.ralnevio.meilirizhao.R;
import com.ralnevio.meilirizhao.adapter.forum.ForumCategoryAdapter;
import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.core.ui.BindView;
import com.ralnevio.meilirizhao.data.HomeResultBean;
import com.ralnevio.meilirizhao.data.home.AppForumCategoryEntity;
import com.ralnevio.meilirizhao.utils.WindowUtils;
import com.ralnevio.meilirizhao.view.dialog.PostSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class ForumMainAllTypeActivity extends BaseActivity {

	@BindView(id = R.id.all_type_main_lv)
	private ListView allTypeLv;
	/**
	 * Filled in initWidget, so it is empty until then; its order follows the cached category list.
	 */
	List<AppForumCategoryEntity> categoryList;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_forum_alltype_main);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		WindowUtils.initWindow(this);
		// The cached home result and its category list must already exist here, or the loop below
		// fails.
		HomeResultBean homeResultBean = mApplication.getHomeResult();
		categoryList = new ArrayList<AppForumCategoryEntity>();
		// Skip the placeholder category with id 0
		for (int i = 0; i < homeResultBean.getmForumCategory().size(); i++) {
			// For cached ids 0, 4, 7 the list gets the entries for 4 and 7.
			if (homeResultBean.getmForumCategory().get(i).getId() != 0) {
				categoryList.add(homeResultBean.getmForumCategory().get(i));
			}
		}
		if (categoryList != null) {
			ForumCategoryAdapter forumCategoryAdapter = new ForumCategoryAdapter(
					allTypeLv, categoryList);
			allTypeLv.setAdapter(forumCategoryAdapter);
		}
		allTypeLv.setOnItemClickListener(new ForumTypeItemClickListener(this));
	}
	
	/**
	 * Gives the dialog a callback that carries this activity, the dialog and the chosen position.
	 */
	final void setPutPost(PostSelectDialog putPostDialog, int position) {
		putPostDialog.setCallback(new PostCategoryCallback(this,
				putPostDialog, position));
		
	}
	

}
