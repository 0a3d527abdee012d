/*
 * Four public string fields, all null until set, shared through UserManager.
 */
package user;

public class UserInfo {
    public String userId;
    public String jcUserId;
    public String headUrl;
    public String userName;
}
