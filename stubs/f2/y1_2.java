// Stand-in for the upload component base: each one built counts into L1_2.J, each started into L1_2.I.
package f2;

public abstract class y1_2 extends x0_2 {

    private final L1_2 uploader;

    public y1_2(L1_2 uploader) {
        super(uploader.A);
        this.uploader = uploader;
        uploader.J++;
    }

    @Override
    public void t() {
        super.t();
        uploader.I++;
    }
}
