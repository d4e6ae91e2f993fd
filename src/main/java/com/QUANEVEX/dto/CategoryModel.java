package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The service categories of the token (queue ticket) screens: the English and Arabic names and the
 * ids, each a repeated element, in the same order.
 */
public class CategoryModel implements Serializable {

    @XStreamImplicit(itemFieldName = "CategoryEN")
    private ArrayList<String> categories;

    @XStreamImplicit(itemFieldName = "CategoryAR")
    private ArrayList<String> categoriesAR;

    @XStreamImplicit(itemFieldName = "CategoryID")
    private ArrayList<String> categoryIdList;

    public ArrayList<String> getCategories() {
        return categories;
    }

    public ArrayList<String> getCategoriesAR() {
        return categoriesAR;
    }

    public ArrayList<String> getCategoryIdList() {
        return categoryIdList;
    }
}
