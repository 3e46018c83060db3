/*
 * Room queries over stored promos, each looked up by account name: insert, list, count and delete.
 */
package dao;

import java.util.List;

import model.PromoApp;

public interface PromoAppDao {

    void insert(PromoApp promoApp);

    List<PromoApp> getByAccount(String accountName);

    int countByAccount(String accountName);

    void deleteByAccount(String accountName);
}
