/*
 * Accessor contract for a news item: id, title, introduce text, thumb, content, int type, pv,
 * create and update times, sort and status, each read or written through a matching getter or
 * setter.
 */
package com.briterel.logistics.HomePage.callback;

public interface NewsBean {
    String getId();

    void setId(String id);

    String getTitle();

    void setTitle(String title);

    String getIntroduce();

    void setIntroduce(String introduce);

    String getThumb();

    void setThumb(String thumb);

    String getContent();

    void setContent(String content);

    int getType();

    void setType(int type);

    int getPv();

    void setPv(int pv);

    int getCreate_time();

    void setCreate_time(int create_time);

    void setUpdate_time(int update_time);

    int getSort();

    void setSort(int sort);

    int getStatus();

    void setStatus(int status);
}
