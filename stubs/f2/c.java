// Stand-in for an upload component of the measurement service.
package f2;

public class c extends y1_2 {

    public c(L1_2 uploader) {
        super(uploader);
    }
}
