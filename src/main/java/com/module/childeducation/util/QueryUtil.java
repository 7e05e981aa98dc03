/*
 * Loads quiz entries from a JSON array asset into KnowBean objects and keeps only entries with
 * exactly four options.
 */
package com.module.childeducation.util;

import android.content.Context;

import com.module.childeducation.bean.KnowBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class QueryUtil {
    /**
     * fileName is given without the .json extension.
     */
    public static ArrayList<KnowBean> queryData(Context context, String fileName, String type) {
        ArrayList<KnowBean> list = new ArrayList<>();
        KnowBean knowBean;
        String res = FileUtils.getJson(fileName + ".json", context);
        // One try wraps the whole loop, so a malformed entry ends parsing; the entries added
        // before it are still returned.
        try {
            JSONArray json = new JSONArray(res);
            for (int i = 0; i < json.length(); i++) {
                int id = json.getJSONObject(i).getInt("id");
                String question = json.getJSONObject(i).getString("question");
                String current = json.getJSONObject(i).getString("current");
                String answer_list = json.getJSONObject(i).getString("answer_list");
                // Removes double quotes from the answer letters, so "\"A\"" becomes A before the
                // letter checks.
                current = current.replace("\"", "");
                knowBean = new KnowBean();
                knowBean.setId(id);
                knowBean.setAnswer_list(answer_list);
                knowBean.setCurrent(current);
                knowBean.setQuestion(question);
                JSONArray json_list = new JSONArray(answer_list);
                // Entries without exactly four options are skipped, which lets callers read option
                // indices 0 to 3 without checking.
                if (json_list.length() == 4) {
                    list.add(knowBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

}
