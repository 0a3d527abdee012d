/*
 * Holds the single process-wide UserInfo and derives login state from it. Callers fill in the
 * user's fields directly on the returned object.
 */
package manager;

import user.UserInfo;

public class UserManager {
    private static final UserManager instance = new UserManager();
    private final UserInfo userInfo = new UserInfo();

    public static UserManager getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Login depends only on userId being non-null, so even an empty string counts as logged in.
     */
    public boolean isLogin() {
        return userInfo.userId != null;
    }

    public String getUserId() {
        return userInfo.userId;
    }
}
