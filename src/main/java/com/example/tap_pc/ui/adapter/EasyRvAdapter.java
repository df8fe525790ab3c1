/*
 * A MultiTypeAdapter subclass that passes its template list straight to the base class, with a
 * helper that builds that list from one template.
 */
package com.example.tap_pc.ui.adapter;

import com.torsavik.base.easy.adapter.BaseTemplate;
import com.torsavik.base.easy.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class EasyRvAdapter extends MultiTypeAdapter {

    public EasyRvAdapter(List<BaseTemplate> brandTemplates) {
        super(brandTemplates);
    }

    /**
     * Wraps the single template in a new list, ready for the constructor. Each call returns a
     * separate list.
     */
    public static List<BaseTemplate> creatTemplate(BaseTemplate template) {
        List<BaseTemplate> list = new ArrayList<>();
        list.add(template);
        return list;
    }
}
