/*
 * Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), which no registry
 * here serves: the members that common/pickerbean/CityItem implements.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
